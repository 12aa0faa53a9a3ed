/*
 * Dagger component that injects MainActivity, drawing on MainModule and on AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.MainModule;
import com.drarilio.mvp.contract.MainContract;
import com.drarilio.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed MainContract.MainView object into this graph; supply it and the
         * AppComponent before build.
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.MainView view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
