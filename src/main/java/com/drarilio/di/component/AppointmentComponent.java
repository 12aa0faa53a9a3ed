/*
 * Dagger component that injects AppointmentActivity, using AppointmentModule and the bindings
 * AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.AppointmentModule;
import com.drarilio.mvp.contract.home.AppointmentContract;
import com.drarilio.mvp.ui.activity.home.AppointmentActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = AppointmentModule.class, dependencies = AppComponent.class)
public interface AppointmentComponent {
    void inject(AppointmentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed object becomes the AppointmentContract.AppointmentView binding; both it and
         * the AppComponent must be set before build.
         */
        @BindsInstance
        AppointmentComponent.Builder view(AppointmentContract.AppointmentView view);

        AppointmentComponent.Builder appComponent(AppComponent appComponent);

        AppointmentComponent build();
    }
}
