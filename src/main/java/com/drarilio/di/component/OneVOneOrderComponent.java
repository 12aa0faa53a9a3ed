/*
 * Dagger graph for OneVOneOrderFragment: the builder collects the fragment's view and the app-wide
 * AppComponent, and inject then fills the fragment's @Inject fields from these and
 * OneVOneOrderModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OneVOneOrderModule;
import com.drarilio.mvp.contract.online.OneVOneOrderContract;
import com.drarilio.mvp.ui.fragment.online.OneVOneOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OneVOneOrderModule.class, dependencies = AppComponent.class)
public interface OneVOneOrderComponent {
    void inject(OneVOneOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OneVOneOrderComponent.Builder view(OneVOneOrderContract.OneVOneOrderView view);

        OneVOneOrderComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first, because Dagger's build rejects a missing one.
         */
        OneVOneOrderComponent build();
    }
}
