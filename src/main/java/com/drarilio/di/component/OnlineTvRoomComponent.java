/*
 * Dagger graph for OnlineTvRoomActivity; callers chain view and appComponent on the builder, call
 * build, then inject to fill the activity's @Inject fields from OnlineTvRoomModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OnlineTvRoomModule;
import com.drarilio.mvp.contract.online.OnlineTvRoomContract;
import com.drarilio.mvp.ui.activity.online.OnlineTvRoomActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OnlineTvRoomModule.class, dependencies = AppComponent.class)
public interface OnlineTvRoomComponent {
    void inject(OnlineTvRoomActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineTvRoomComponent.Builder view(OnlineTvRoomContract.OnlineTvRoomView view);

        OnlineTvRoomComponent.Builder appComponent(AppComponent appComponent);

        OnlineTvRoomComponent build();
    }
}
