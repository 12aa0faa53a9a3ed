/*
 * Dagger graph injecting VideoPlayActivity with bindings from VideoPlayModule, the bound
 * VideoPlayView and objects AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.VideoPlayModule;
import com.drarilio.mvp.contract.online.VideoPlayContract;
import com.drarilio.mvp.ui.activity.online.VideoPlayActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = VideoPlayModule.class, dependencies = AppComponent.class)
public interface VideoPlayComponent {
    void inject(VideoPlayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        VideoPlayComponent.Builder view(VideoPlayContract.VideoPlayView view);

        VideoPlayComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build throws IllegalStateException when either setter was skipped, and the view setter
         * refuses null.
         */
        VideoPlayComponent build();
    }
}
