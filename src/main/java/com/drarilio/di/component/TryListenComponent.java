/*
 * Dagger graph for TryListenActivity; set the TryListenView and AppComponent, call build, then
 * inject the activity to fill its @Inject fields from TryListenModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.TryListenModule;
import com.drarilio.mvp.contract.online.TryListenContract;
import com.drarilio.mvp.ui.activity.online.TryListenActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = TryListenModule.class, dependencies = AppComponent.class)
public interface TryListenComponent {
    /**
     * Fields stay null until this call, so it has to precede their use.
     */
    void inject(TryListenActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TryListenComponent.Builder view(TryListenContract.TryListenView view);

        TryListenComponent.Builder appComponent(AppComponent appComponent);

        TryListenComponent build();
    }
}
