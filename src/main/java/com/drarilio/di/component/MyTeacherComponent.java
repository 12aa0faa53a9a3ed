/*
 * Dagger component injecting MyTeacherActivity, with MyTeacherModule and the bindings AppComponent
 * exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.MyTeacherModule;
import com.drarilio.mvp.contract.mine.MyTeacherContract;
import com.drarilio.mvp.ui.activity.mine.MyTeacherActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = MyTeacherModule.class, dependencies = AppComponent.class)
public interface MyTeacherComponent {
    void inject(MyTeacherActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as MyTeacherContract.MyTeacherView for this graph; set it and
         * the AppComponent before calling build.
         */
        @BindsInstance
        MyTeacherComponent.Builder view(MyTeacherContract.MyTeacherView view);

        MyTeacherComponent.Builder appComponent(AppComponent appComponent);

        MyTeacherComponent build();
    }
}
