/*
 * Dagger graph for PayFailureActivity: set the PayFailureContractView and AppComponent on the
 * builder, build, then inject the activity to fill its @Inject fields via PayFailureModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PayFailureModule;
import com.drarilio.mvp.contract.home.PayFailureContract;
import com.drarilio.mvp.ui.activity.home.PayFailureActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PayFailureModule.class, dependencies = AppComponent.class)
public interface PayFailureComponent {
    void inject(PayFailureActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PayFailureComponent.Builder view(PayFailureContract.PayFailureContractView view);

        PayFailureComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when either setter was skipped.
         */
        PayFailureComponent build();
    }
}
