/*
 * Dagger component that injects CompleteMaterialActivity, with CompleteMaterialModule and the
 * AppComponent dependency.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.CompleteMaterialModule;
import com.drarilio.mvp.contract.mine.CompleteMaterialContract;
import com.drarilio.mvp.ui.activity.mine.CompleteMaterialActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = CompleteMaterialModule.class, dependencies = AppComponent.class)
public interface CompleteMaterialComponent {
    void inject(CompleteMaterialActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the CompleteMaterialContract.CompleteMaterialView binding;
         * supply it and the AppComponent before build, since both are required.
         */
        @BindsInstance
        CompleteMaterialComponent.Builder view(CompleteMaterialContract.CompleteMaterialView view);

        CompleteMaterialComponent.Builder appComponent(AppComponent appComponent);

        CompleteMaterialComponent build();
    }
}
