/*
 * Dagger component that injects DiscountTicketActivity, using DiscountTicketModule and the
 * bindings AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.DiscountTicketModule;
import com.drarilio.mvp.contract.home.DiscountTicketContract;
import com.drarilio.mvp.ui.activity.home.DiscountTicketActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = DiscountTicketModule.class, dependencies = AppComponent.class)
public interface DiscountTicketComponent {
    void inject(DiscountTicketActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the DiscountTicketContract.DiscountTicketView binding; both it
         * and the AppComponent are required before build.
         */
        @BindsInstance
        DiscountTicketComponent.Builder view(DiscountTicketContract.DiscountTicketView view);

        DiscountTicketComponent.Builder appComponent(AppComponent appComponent);

        DiscountTicketComponent build();
    }
}
