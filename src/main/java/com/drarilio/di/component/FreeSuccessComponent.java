/*
 * Dagger component that injects FreeSuccessActivity, using FreeSuccessModule and the bindings
 * AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.FreeSuccessModule;
import com.drarilio.mvp.contract.home.FreeSuccessContract;
import com.drarilio.mvp.ui.activity.FreeSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = FreeSuccessModule.class, dependencies = AppComponent.class)
public interface FreeSuccessComponent {
    void inject(FreeSuccessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as FreeSuccessContract.FreeSuccessView; both it and the
         * AppComponent are required before build.
         */
        @BindsInstance
        FreeSuccessComponent.Builder view(FreeSuccessContract.FreeSuccessView view);

        FreeSuccessComponent.Builder appComponent(AppComponent appComponent);

        FreeSuccessComponent build();
    }
}
