/*
 * Dagger component injecting ChangeActivity, with ChangeModule plus what AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ChangeModule;
import com.drarilio.mvp.contract.mine.ChangeContract;
import com.drarilio.mvp.ui.activity.mine.ChangeActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ChangeModule.class, dependencies = AppComponent.class)
public interface ChangeComponent {
    void inject(ChangeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given ChangeContract.View instance into the graph. Set it and the AppComponent
         * before calling build.
         */
        @BindsInstance
        ChangeComponent.Builder activity(ChangeContract.View view);

        ChangeComponent.Builder appComponent(AppComponent appComponent);

        ChangeComponent build();
    }
}
