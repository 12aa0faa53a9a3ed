/*
 * Dagger graph for OrderActivity: the OrderView and AppComponent go into the builder, and inject
 * fills the activity from OrderModule plus those two inputs.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.OrderModule;
import com.drarilio.mvp.contract.mine.OrderContract;
import com.drarilio.mvp.ui.activity.mine.OrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    /**
     * Must run before the activity reads any injected field, which stays null until then.
     */
    void inject(OrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OrderComponent.Builder view(OrderContract.OrderView view);

        OrderComponent.Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
