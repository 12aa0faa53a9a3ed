package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.FilterModule;
import com.drarilio.mvp.contract.home.FilterContract;
import com.drarilio.mvp.ui.activity.home.FilterActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = FilterModule.class, dependencies = AppComponent.class)
public interface ActivityComponent2 {
    void inject(FilterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ActivityComponent2.Builder view(FilterContract.FilterView view);

        ActivityComponent2.Builder appComponent(AppComponent appComponent);

        ActivityComponent2 build();
    }
}
