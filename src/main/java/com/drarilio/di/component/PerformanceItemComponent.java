/*
 * Dagger graph for PerformanceItemActivity: the builder receives the PerformanceItemView and
 * AppComponent, build creates the component, and inject populates the activity from
 * PerformanceItemModule and those inputs.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PerformanceItemModule;
import com.drarilio.mvp.contract.mine.PerformanceItemContract;
import com.drarilio.mvp.ui.activity.mine.PerformanceItemActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PerformanceItemModule.class, dependencies = AppComponent.class)
public interface PerformanceItemComponent {
    /**
     * Injected fields stay null until this call, so it must come before they are used.
     */
    void inject(PerformanceItemActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PerformanceItemComponent.Builder view(PerformanceItemContract.PerformanceItemView view);

        PerformanceItemComponent.Builder appComponent(AppComponent appComponent);

        PerformanceItemComponent build();
    }
}
