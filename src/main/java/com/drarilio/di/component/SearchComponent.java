/*
 * Dagger graph for SearchActivity; once the SearchView and AppComponent are set and build runs,
 * inject fills the activity using SearchModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.SearchModule;
import com.drarilio.mvp.contract.home.SearchContract;
import com.drarilio.mvp.ui.activity.home.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    /**
     * Must run before any injected field of the activity is read.
     */
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SearchComponent.Builder view(SearchContract.SearchView view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
