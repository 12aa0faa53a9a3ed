/*
 * Dagger graph that injects OnlineOvOActivity using OnlineOvOModule, the bound OnlineOvOView and
 * whatever AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineOvOModule;
import com.drarilio.mvp.contract.online.OnlineOvOContract;
import com.drarilio.mvp.ui.activity.online.OnlineOvOActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineOvOModule.class, dependencies = AppComponent.class)
public interface OnlineOvOComponent {
    void inject(OnlineOvOActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Calling this again before build replaces the earlier view, so the last value set is the
         * one bound.
         */
        @BindsInstance
        OnlineOvOComponent.Builder view(OnlineOvOContract.OnlineOvOView view);

        OnlineOvOComponent.Builder appComponent(AppComponent appComponent);

        OnlineOvOComponent build();
    }
}
