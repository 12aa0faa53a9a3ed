/*
 * Dagger graph for OnlineCourseActivity: callers set the OnlineCourseView and AppComponent on the
 * builder, call build, then pass the activity to inject to populate its @Inject fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineCourseModule;
import com.drarilio.mvp.contract.mine.OnlineCourseContract;
import com.drarilio.mvp.ui.activity.mine.OnlineCourseActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineCourseModule.class, dependencies = AppComponent.class)
public interface OnlineCourseComponent {
    /**
     * Must run before the activity uses any injected field, since those fields stay null until
     * then.
     */
    void inject(OnlineCourseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineCourseComponent.Builder view(OnlineCourseContract.OnlineCourseView view);

        OnlineCourseComponent.Builder appComponent(AppComponent appComponent);

        OnlineCourseComponent build();
    }
}
