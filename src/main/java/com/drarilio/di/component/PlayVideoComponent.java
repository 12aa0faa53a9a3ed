/*
 * Dagger graph that injects PlayVideo using PlayVideoModule, the AppComponent and a bound view
 * typed as TryListenContract.TryListenView.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PlayVideoModule;
import com.drarilio.mvp.contract.online.TryListenContract;
import com.drarilio.base.PlayVideo;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PlayVideoModule.class, dependencies = AppComponent.class)
public interface PlayVideoComponent {
    void inject(PlayVideo activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever object is passed here satisfies every dependency on TryListenView within this
         * graph.
         */
        @BindsInstance
        PlayVideoComponent.Builder view(TryListenContract.TryListenView view);

        PlayVideoComponent.Builder appComponent(AppComponent appComponent);

        PlayVideoComponent build();
    }
}
