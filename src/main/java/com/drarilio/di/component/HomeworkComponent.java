/*
 * Dagger component injecting HomeworkActivity, with HomeworkModule and the AppComponent
 * dependency.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.HomeworkModule;
import com.drarilio.mvp.contract.mine.HomeworkContract;
import com.drarilio.mvp.ui.activity.mine.HomeworkActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = HomeworkModule.class, dependencies = AppComponent.class)
public interface HomeworkComponent {
    void inject(HomeworkActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as HomeworkContract.HomeworkView for this graph; set it and the
         * AppComponent before calling build.
         */
        @BindsInstance
        HomeworkComponent.Builder view(HomeworkContract.HomeworkView view);

        HomeworkComponent.Builder appComponent(AppComponent appComponent);

        HomeworkComponent build();
    }
}
