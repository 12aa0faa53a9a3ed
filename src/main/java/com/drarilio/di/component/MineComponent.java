/*
 * Dagger component that injects MineFragment, using MineModule plus what AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.MineModule;
import com.drarilio.mvp.contract.MineContract;
import com.drarilio.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the MineContract.MineView binding; it and the AppComponent must
         * both be set before build.
         */
        @BindsInstance
        MineComponent.Builder view(MineContract.MineView view);

        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
