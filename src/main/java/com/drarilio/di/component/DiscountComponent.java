/*
 * Dagger component that injects DiscountActivity from DiscountModule and the dependency
 * AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.DiscountModule;
import com.drarilio.mvp.contract.mine.DiscountContract;
import com.drarilio.mvp.ui.activity.mine.DiscountActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = DiscountModule.class, dependencies = AppComponent.class)
public interface DiscountComponent {
    void inject(DiscountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed DiscountContract.DiscountView object into the graph; supply it and the
         * AppComponent before calling build.
         */
        @BindsInstance
        DiscountComponent.Builder view(DiscountContract.DiscountView view);

        DiscountComponent.Builder appComponent(AppComponent appComponent);

        DiscountComponent build();
    }
}
