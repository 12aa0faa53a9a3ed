/*
 * Dagger graph for RecentLyLearnFragment: the builder takes the RecentLyLearnView and
 * AppComponent, build creates the component, and inject fills the fragment's @Inject fields from
 * RecentLyLearnModule.
 */
package com.drarilio.di.component.mine;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.RecentLyLearnModule;
import com.drarilio.mvp.contract.mine.RecentLyLearnContract;
import com.drarilio.mvp.ui.fragment.mine.RecentLyLearnFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = RecentLyLearnModule.class, dependencies = AppComponent.class)
public interface RecentLyLearnComponent {
    void inject(RecentLyLearnFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RecentLyLearnComponent.Builder view(RecentLyLearnContract.RecentLyLearnView view);

        /**
         * AppComponent is a component dependency, so it must be supplied before build.
         */
        RecentLyLearnComponent.Builder appComponent(AppComponent appComponent);

        RecentLyLearnComponent build();
    }
}
