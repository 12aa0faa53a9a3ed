/*
 * Dagger graph for OnlineFragment, combining OnlineModule, the bound OnlineView and objects
 * exposed by AppComponent to satisfy the fragment's @Inject fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineModule;
import com.drarilio.mvp.contract.OnlineContract;
import com.drarilio.mvp.ui.fragment.OnlineFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineModule.class, dependencies = AppComponent.class)
public interface OnlineComponent {
    void inject(OnlineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view instance itself is bound, so anything in this graph that needs an OnlineView
         * gets this exact object.
         */
        @BindsInstance
        OnlineComponent.Builder view(OnlineContract.OnlineView view);

        OnlineComponent.Builder appComponent(AppComponent appComponent);

        OnlineComponent build();
    }
}
