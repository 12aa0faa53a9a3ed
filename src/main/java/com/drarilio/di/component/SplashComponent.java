/*
 * Dagger graph for SplashActivity: the SplashView and AppComponent go into the builder, and inject
 * fills the activity from SplashModule plus those inputs.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.SplashModule;
import com.drarilio.mvp.contract.SplashContract;
import com.drarilio.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SplashComponent.Builder view(SplashContract.SplashView view);

        /**
         * Only AppComponent's declared provision methods feed this graph.
         */
        SplashComponent.Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
