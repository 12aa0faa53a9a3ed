/*
 * Dagger graph for RecruitActivity, combining RecruitModule, the bound RecruitView and
 * AppComponent to satisfy the activity's @Inject fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.RecruitModule;
import com.drarilio.mvp.contract.mine.RecruitContract;
import com.drarilio.mvp.ui.activity.mine.RecruitActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = RecruitModule.class, dependencies = AppComponent.class)
public interface RecruitComponent {
    void inject(RecruitActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as given, so dependents in this graph share this one instance.
         */
        @BindsInstance
        RecruitComponent.Builder view(RecruitContract.RecruitView view);

        RecruitComponent.Builder appComponent(AppComponent appComponent);

        RecruitComponent build();
    }
}
