/*
 * Dagger graph for OrderSuccessActivity, built from OrderSuccessModule, the bound
 * OrderSuccessContractView and the AppComponent; inject writes the results into the activity's
 * @Inject fields.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OrderSuccessModule;
import com.drarilio.mvp.contract.home.OrderSuccessContract;
import com.drarilio.mvp.ui.activity.home.OrderSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OrderSuccessModule.class, dependencies = AppComponent.class)
public interface OrderSuccessComponent {
    void inject(OrderSuccessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound type is OrderSuccessContractView, so only dependencies on that exact type
         * receive this instance.
         */
        @BindsInstance
        OrderSuccessComponent.Builder view(OrderSuccessContract.OrderSuccessContractView view);

        OrderSuccessComponent.Builder appComponent(AppComponent appComponent);

        OrderSuccessComponent build();
    }
}
