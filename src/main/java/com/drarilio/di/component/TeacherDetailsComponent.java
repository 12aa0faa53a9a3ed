/*
 * Dagger graph for TeacherDetailsActivity, joining TeacherDetailsModule, the activity's
 * TeacherDetailsView and the AppComponent dependency; inject writes the resolved objects into the
 * activity's @Inject fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.TeacherDetailsModule;
import com.drarilio.mvp.contract.home.TeacherDetailsContract;
import com.drarilio.mvp.ui.activity.home.TeacherDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = TeacherDetailsModule.class, dependencies = AppComponent.class)
public interface TeacherDetailsComponent {
    void inject(TeacherDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance is bound directly, so no module method is needed to provide
         * TeacherDetailsView.
         */
        @BindsInstance
        TeacherDetailsComponent.Builder view(TeacherDetailsContract.TeacherDetailsView view);

        TeacherDetailsComponent.Builder appComponent(AppComponent appComponent);

        TeacherDetailsComponent build();
    }
}
