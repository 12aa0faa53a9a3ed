/*
 * Dagger component that injects AboutQtActivity, drawing on AboutQtModule and on whatever
 * AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.AboutQtModule;
import com.drarilio.mvp.contract.mine.AboutQtContract;
import com.drarilio.mvp.ui.activity.mine.AboutQtActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = AboutQtModule.class, dependencies = AppComponent.class)
public interface AboutQtComponent {
    void inject(AboutQtActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed object becomes the AboutQtContract.View binding; supply it and the
         * AppComponent before build.
         */
        @BindsInstance
        AboutQtComponent.Builder activity(AboutQtContract.View view);

        AboutQtComponent.Builder appComponent(AppComponent appComponent);

        AboutQtComponent build();
    }
}
