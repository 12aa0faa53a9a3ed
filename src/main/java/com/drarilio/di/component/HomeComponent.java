/*
 * Dagger component that injects HomeFragment, drawing on HomeModule and on AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.HomeModule;
import com.drarilio.mvp.contract.HomeContract;
import com.drarilio.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed HomeContract.HomeView object into this graph; supply it and the
         * AppComponent before build.
         */
        @BindsInstance
        HomeComponent.Builder view(HomeContract.HomeView view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
