/*
 * Dagger graph injecting OnlineTvDetailsActivity with bindings from OnlineTvDetailsModule, the
 * bound OnlineTvDetailsView and the AppComponent's exposed objects.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineTvDetailsModule;
import com.drarilio.mvp.contract.online.OnlineTvDetailsContract;
import com.drarilio.mvp.ui.activity.online.OnlineTvDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineTvDetailsModule.class, dependencies = AppComponent.class)
public interface OnlineTvDetailsComponent {
    void inject(OnlineTvDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the instance lets anything in this graph that depends on OnlineTvDetailsView
         * receive this object without a module method.
         */
        @BindsInstance
        OnlineTvDetailsComponent.Builder view(OnlineTvDetailsContract.OnlineTvDetailsView view);

        OnlineTvDetailsComponent.Builder appComponent(AppComponent appComponent);

        OnlineTvDetailsComponent build();
    }
}
