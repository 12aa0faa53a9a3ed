/*
 * Dagger graph for OnlineTvCourseDetailsActivity: the builder takes the OnlineTvCourseDetailsView
 * and the AppComponent, build creates the component, and inject populates the activity's @Inject
 * fields from OnlineTvCourseDetailsModule and those inputs.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineTvCourseDetailsModule;
import com.drarilio.mvp.contract.online.OnlineTvCourseDetailsContract;
import com.drarilio.mvp.ui.activity.online.OnlineTvCourseDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineTvCourseDetailsModule.class, dependencies = AppComponent.class)
public interface OnlineTvCourseDetailsComponent {
    void inject(OnlineTvCourseDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineTvCourseDetailsComponent.Builder view(OnlineTvCourseDetailsContract.OnlineTvCourseDetailsView view);

        OnlineTvCourseDetailsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was not called before.
         */
        OnlineTvCourseDetailsComponent build();
    }
}
