/*
 * Dagger component that injects FilterActivity, with FilterModule and what AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.FilterModule;
import com.drarilio.mvp.contract.home.FilterContract;
import com.drarilio.mvp.ui.activity.home.FilterActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = FilterModule.class, dependencies = AppComponent.class)
public interface FilterComponent {
    void inject(FilterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the FilterContract.FilterView binding; supply it and the
         * AppComponent before build.
         */
        @BindsInstance
        FilterComponent.Builder view(FilterContract.FilterView view);

        FilterComponent.Builder appComponent(AppComponent appComponent);

        FilterComponent build();
    }
}
