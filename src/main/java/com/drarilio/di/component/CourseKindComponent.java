/*
 * Dagger component injecting CourseKindActivity, using CourseKindModule plus what AppComponent
 * exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.CourseKindModule;
import com.drarilio.mvp.contract.online.CourseKindContract;
import com.drarilio.mvp.ui.activity.online.CourseKindActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = CourseKindModule.class, dependencies = AppComponent.class)
public interface CourseKindComponent {
    void inject(CourseKindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the CourseKindContract.CourseKindView binding; it and the
         * AppComponent must be set before build.
         */
        @BindsInstance
        CourseKindComponent.Builder view(CourseKindContract.CourseKindView view);

        CourseKindComponent.Builder appComponent(AppComponent appComponent);

        CourseKindComponent build();
    }
}
