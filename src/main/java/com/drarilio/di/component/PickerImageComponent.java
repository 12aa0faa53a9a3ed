/*
 * Dagger graph injecting PickerImageActivity with bindings from PickerImageModule, its bound
 * PickerImageView and what AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PickerImageModule;
import com.drarilio.mvp.contract.mine.PickerImageContract;
import com.drarilio.mvp.ui.activity.mine.PickerImageActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PickerImageModule.class, dependencies = AppComponent.class)
public interface PickerImageComponent {
    void inject(PickerImageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PickerImageComponent.Builder view(PickerImageContract.PickerImageView view);

        PickerImageComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build throws IllegalStateException unless both view and appComponent were set
         * beforehand.
         */
        PickerImageComponent build();
    }
}
