/*
 * Dagger component that injects ColumnDetailsActivity, using ColumnDetailsModule and what
 * AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ColumnDetailsModule;
import com.drarilio.mvp.contract.online.ColumnDetailsContract;
import com.drarilio.mvp.ui.activity.online.ColumnDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ColumnDetailsModule.class, dependencies = AppComponent.class)
public interface ColumnDetailsComponent {
    void inject(ColumnDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed ColumnDetailsContract.ColumnDetailsView object into this graph; set it
         * and the AppComponent before calling build.
         */
        @BindsInstance
        ColumnDetailsComponent.Builder view(ColumnDetailsContract.ColumnDetailsView view);

        ColumnDetailsComponent.Builder appComponent(AppComponent appComponent);

        ColumnDetailsComponent build();
    }
}
