/*
 * Builds the injection graph for OnlineCourseBuyFragment from OnlineCourseBuyModule, the
 * fragment's OnlineCourseBuyView and the shared AppComponent, then fills the fragment's @Inject
 * fields through inject.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineCourseBuyModule;
import com.drarilio.mvp.contract.mine.OnlineCourseBuyContract;
import com.drarilio.mvp.ui.fragment.mine.OnlineCourseBuyFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineCourseBuyModule.class, dependencies = AppComponent.class)
public interface OnlineCourseBuyComponent {
    void inject(OnlineCourseBuyFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineCourseBuyComponent.Builder view(OnlineCourseBuyContract.OnlineCourseBuyView view);

        /**
         * AppComponent is a component dependency, so only objects it exposes through its own
         * methods are visible here.
         */
        OnlineCourseBuyComponent.Builder appComponent(AppComponent appComponent);

        OnlineCourseBuyComponent build();
    }
}
