/*
 * Dagger graph injecting SettingActivity with bindings from SettingModule, the bound SettingView
 * and objects AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.SettingModule;
import com.drarilio.mvp.contract.mine.SettingContract;
import com.drarilio.mvp.ui.activity.mine.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingComponent.Builder view(SettingContract.SettingView view);

        SettingComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build throws IllegalStateException if view or appComponent was never set.
         */
        SettingComponent build();
    }
}
