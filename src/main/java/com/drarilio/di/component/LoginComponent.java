/*
 * Dagger component injecting LoginActivity from LoginModule and the dependency AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.LoginModule;
import com.drarilio.mvp.contract.LoginContract;
import com.drarilio.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the LoginContract.LoginView binding; set it and the
         * AppComponent before build.
         */
        @BindsInstance
        LoginComponent.Builder view(LoginContract.LoginView view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
