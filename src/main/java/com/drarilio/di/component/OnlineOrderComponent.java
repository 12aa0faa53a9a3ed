/*
 * Dagger graph for OnlineOrderFragment: the builder takes the OnlineOrderView and AppComponent,
 * build produces the component, and inject fills the fragment from OnlineOrderModule's bindings
 * and those inputs.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineOrderModule;
import com.drarilio.mvp.contract.online.OnlineOrderContract;
import com.drarilio.mvp.ui.fragment.online.OnlineOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineOrderModule.class, dependencies = AppComponent.class)
public interface OnlineOrderComponent {
    void inject(OnlineOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineOrderComponent.Builder view(OnlineOrderContract.OnlineOrderView view);

        /**
         * Required; build fails with IllegalStateException when this setter was skipped.
         */
        OnlineOrderComponent.Builder appComponent(AppComponent appComponent);

        OnlineOrderComponent build();
    }
}
