/*
 * Dagger graph for OnlineCourseOrderActivity, joining OnlineCourseOrderModule with the activity's
 * view and the AppComponent's exposed objects; inject writes the results into the activity's
 * @Inject fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineCourseOrderModule;
import com.drarilio.mvp.contract.online.OnlineCourseOrderContract;
import com.drarilio.mvp.ui.activity.online.OnlineCourseOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineCourseOrderModule.class, dependencies = AppComponent.class)
public interface OnlineCourseOrderComponent {
    void inject(OnlineCourseOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineCourseOrderComponent.Builder view(OnlineCourseOrderContract.OnlineCourseOrderView view);

        OnlineCourseOrderComponent.Builder appComponent(AppComponent appComponent);

        OnlineCourseOrderComponent build();
    }
}
