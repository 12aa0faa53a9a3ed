/*
 * Dagger graph that injects PayMethodActivity from PayMethodModule, the bound PayMethodView and
 * objects AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PayMethodModule;
import com.drarilio.mvp.contract.home.PayMethodContract;
import com.drarilio.mvp.ui.activity.home.PayMethodActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PayMethodModule.class, dependencies = AppComponent.class)
public interface PayMethodComponent {
    void inject(PayMethodActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Setting the view twice before build keeps only the last instance; each built component
         * holds just one view.
         */
        @BindsInstance
        PayMethodComponent.Builder view(PayMethodContract.PayMethodView view);

        PayMethodComponent.Builder appComponent(AppComponent appComponent);

        PayMethodComponent build();
    }
}
