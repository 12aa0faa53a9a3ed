package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ColumnDetailsModule;
import com.drarilio.mvp.contract.online.ColumnDetailsContract;
import com.drarilio.mvp.ui.activity.online.ColumnDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ColumnDetailsModule.class, dependencies = AppComponent.class)
public interface ActivityComponent4 {
    void inject(ColumnDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ActivityComponent4.Builder view(ColumnDetailsContract.ColumnDetailsView view);

        ActivityComponent4.Builder appComponent(AppComponent appComponent);

        ActivityComponent4 build();
    }
}
