/*
 * Dagger graph for OnlyTeacherActivity, combining OnlyTeacherModule, the activity's
 * OnlyTeacherView and AppComponent to satisfy the activity's @Inject fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlyTeacherModule;
import com.drarilio.mvp.contract.mine.OnlyTeacherContract;
import com.drarilio.mvp.ui.activity.mine.OnlyTeacherActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlyTeacherModule.class, dependencies = AppComponent.class)
public interface OnlyTeacherComponent {
    void inject(OnlyTeacherActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlyTeacherComponent.Builder view(OnlyTeacherContract.OnlyTeacherView view);

        /**
         * AppComponent is a component dependency, so this builder must receive it; build fails
         * otherwise.
         */
        OnlyTeacherComponent.Builder appComponent(AppComponent appComponent);

        OnlyTeacherComponent build();
    }
}
