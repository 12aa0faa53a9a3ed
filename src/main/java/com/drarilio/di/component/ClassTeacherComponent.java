/*
 * Dagger component that injects ClassTeacherFragment, a fragment rather than an activity, from
 * ClassTeacherModule and AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.ClassTeacherModule;
import com.drarilio.mvp.contract.mine.ClassTeacherContract;
import com.drarilio.mvp.ui.fragment.mine.ClassTeacherFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ClassTeacherModule.class, dependencies = AppComponent.class)
public interface ClassTeacherComponent {
    void inject(ClassTeacherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed object becomes the ClassTeacherContract.ClassTeacherView binding; supply it
         * and the AppComponent before build.
         */
        @BindsInstance
        ClassTeacherComponent.Builder view(ClassTeacherContract.ClassTeacherView view);

        ClassTeacherComponent.Builder appComponent(AppComponent appComponent);

        ClassTeacherComponent build();
    }
}
