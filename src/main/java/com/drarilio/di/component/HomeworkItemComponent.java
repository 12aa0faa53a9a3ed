/*
 * Dagger component that injects HomeworkItemActivity, drawing on HomeworkItemModule and the
 * bindings AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.HomeworkItemModule;
import com.drarilio.mvp.contract.mine.HomeworkItemContract;
import com.drarilio.mvp.ui.activity.mine.HomeworkItemActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = HomeworkItemModule.class, dependencies = AppComponent.class)
public interface HomeworkItemComponent {
    void inject(HomeworkItemActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the HomeworkItemContract.HomeworkItemView binding; supply it
         * along with the AppComponent before build.
         */
        @BindsInstance
        HomeworkItemComponent.Builder view(HomeworkItemContract.HomeworkItemView view);

        HomeworkItemComponent.Builder appComponent(AppComponent appComponent);

        HomeworkItemComponent build();
    }
}
