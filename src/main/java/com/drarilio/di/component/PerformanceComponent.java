/*
 * Dagger graph for PerformanceActivity, joining PerformanceModule, the activity's PerformanceView
 * and the AppComponent dependency to fill the activity's @Inject fields through inject.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PerformanceModule;
import com.drarilio.mvp.contract.mine.PerformanceContract;
import com.drarilio.mvp.ui.activity.mine.PerformanceActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PerformanceModule.class, dependencies = AppComponent.class)
public interface PerformanceComponent {
    void inject(PerformanceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PerformanceComponent.Builder view(PerformanceContract.PerformanceView view);

        PerformanceComponent.Builder appComponent(AppComponent appComponent);

        PerformanceComponent build();
    }
}
