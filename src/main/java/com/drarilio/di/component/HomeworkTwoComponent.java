/*
 * Dagger component that injects the fragment HomeworkTwoFragment, using HomeworkTwoModule and
 * AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.HomeworkTwoModule;
import com.drarilio.mvp.contract.mine.HomeworkTwoContract;
import com.drarilio.mvp.ui.fragment.mine.HomeworkTwoFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = HomeworkTwoModule.class, dependencies = AppComponent.class)
public interface HomeworkTwoComponent {
    void inject(HomeworkTwoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as HomeworkTwoContract.HomeworkTwoView; both it and the
         * AppComponent are required before build is called.
         */
        @BindsInstance
        HomeworkTwoComponent.Builder view(HomeworkTwoContract.HomeworkTwoView view);

        HomeworkTwoComponent.Builder appComponent(AppComponent appComponent);

        HomeworkTwoComponent build();
    }
}
