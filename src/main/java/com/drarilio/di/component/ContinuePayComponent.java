/*
 * Dagger component that injects ContinuePayActivity, drawing on ContinuePayModule and on
 * AppComponent's exposed bindings.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ContinuePayModule;
import com.drarilio.mvp.contract.online.ContinuePayContract;
import com.drarilio.mvp.ui.activity.online.ContinuePayActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ContinuePayModule.class, dependencies = AppComponent.class)
public interface ContinuePayComponent {
    void inject(ContinuePayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as ContinuePayContract.ContinuePayView; set both it and the
         * AppComponent before build.
         */
        @BindsInstance
        ContinuePayComponent.Builder view(ContinuePayContract.ContinuePayView view);

        ContinuePayComponent.Builder appComponent(AppComponent appComponent);

        ContinuePayComponent build();
    }
}
