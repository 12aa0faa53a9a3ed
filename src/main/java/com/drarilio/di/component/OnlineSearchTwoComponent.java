/*
 * Injection graph for OnlineSearchTwoActivity, built from OnlineSearchTwoModule, the activity's
 * OnlineSearchTwoView and the AppComponent dependency; inject then fills the activity's @Inject
 * fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineSearchTwoModule;
import com.drarilio.mvp.contract.online.OnlineSearchTwoContract;
import com.drarilio.mvp.ui.activity.online.OnlineSearchTwoActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineSearchTwoModule.class, dependencies = AppComponent.class)
public interface OnlineSearchTwoComponent {
    void inject(OnlineSearchTwoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineSearchTwoComponent.Builder view(OnlineSearchTwoContract.OnlineSearchTwoView view);

        /**
         * Objects from AppComponent reach this graph only through the provision methods
         * AppComponent declares.
         */
        OnlineSearchTwoComponent.Builder appComponent(AppComponent appComponent);

        OnlineSearchTwoComponent build();
    }
}
