/*
 * Dagger component that injects ChangeBirthdayActivity from ChangeBirthdayModule and the
 * dependency AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ChangeBirthdayModule;
import com.drarilio.mvp.contract.mine.ChangeBirthdayContract;
import com.drarilio.mvp.ui.activity.mine.ChangeBirthdayActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ChangeBirthdayModule.class, dependencies = AppComponent.class)
public interface ChangeBirthdayComponent {
    void inject(ChangeBirthdayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The setter is named activity but binds the contract view object itself. It must be set,
         * along with the AppComponent, before build.
         */
        @BindsInstance
        ChangeBirthdayComponent.Builder activity(ChangeBirthdayContract.View view);

        ChangeBirthdayComponent.Builder appComponent(AppComponent appComponent);

        ChangeBirthdayComponent build();
    }
}
