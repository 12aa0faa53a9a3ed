/*
 * Dagger graph for OnlineSearchActivity; after the OnlineSearchView and AppComponent are set and
 * build is called, inject fills the activity's @Inject fields using OnlineSearchModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineSearchModule;
import com.drarilio.mvp.contract.online.OnlineSearchContract;
import com.drarilio.mvp.ui.activity.online.OnlineSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineSearchModule.class, dependencies = AppComponent.class)
public interface OnlineSearchComponent {
    /**
     * Fields stay null until this runs, so it has to precede any use of them.
     */
    void inject(OnlineSearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineSearchComponent.Builder view(OnlineSearchContract.OnlineSearchView view);

        OnlineSearchComponent.Builder appComponent(AppComponent appComponent);

        OnlineSearchComponent build();
    }
}
