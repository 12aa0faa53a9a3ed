/*
 * Dagger component injecting FreeTrialActivity from FreeTrialModule and the dependency
 * AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.FreeTrialModule;
import com.drarilio.mvp.contract.home.FreeTrialContract;
import com.drarilio.mvp.ui.activity.home.FreeTrialActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = FreeTrialModule.class, dependencies = AppComponent.class)
public interface FreeTrialComponent {
    void inject(FreeTrialActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the FreeTrialContract.FreeTrialView binding; set it and the
         * AppComponent before build.
         */
        @BindsInstance
        FreeTrialComponent.Builder view(FreeTrialContract.FreeTrialView view);

        FreeTrialComponent.Builder appComponent(AppComponent appComponent);

        FreeTrialComponent build();
    }
}
