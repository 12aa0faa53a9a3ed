/*
 * Dagger graph for ServiceInformationActivity: the builder takes the ServiceInformationView and
 * AppComponent, build creates the component, and inject populates the activity's @Inject fields
 * from ServiceInformationModule and those inputs.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ServiceInformationModule;
import com.drarilio.mvp.contract.mine.ServiceInformationContract;
import com.drarilio.mvp.ui.activity.mine.ServiceInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ServiceInformationModule.class, dependencies = AppComponent.class)
public interface ServiceInformationComponent {
    void inject(ServiceInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ServiceInformationComponent.Builder view(ServiceInformationContract.ServiceInformationView view);

        ServiceInformationComponent.Builder appComponent(AppComponent appComponent);

        ServiceInformationComponent build();
    }
}
