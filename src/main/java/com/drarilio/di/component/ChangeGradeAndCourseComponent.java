/*
 * Dagger component that injects ChangeGradeAndCourseActivity, with ChangeGradeAndCourseModule and
 * the AppComponent dependency supplying its bindings.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ChangeGradeAndCourseModule;
import com.drarilio.mvp.contract.mine.ChangeGradeAndCourseContract;
import com.drarilio.mvp.ui.activity.mine.ChangeGradeAndCourseActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ChangeGradeAndCourseModule.class, dependencies = AppComponent.class)
public interface ChangeGradeAndCourseComponent {
    void inject(ChangeGradeAndCourseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as ChangeGradeAndCourseContract.View for this graph; it is
         * required, like the AppComponent, before build.
         */
        @BindsInstance
        ChangeGradeAndCourseComponent.Builder activity(ChangeGradeAndCourseContract.View view);

        ChangeGradeAndCourseComponent.Builder appComponent(AppComponent appComponent);

        ChangeGradeAndCourseComponent build();
    }
}
