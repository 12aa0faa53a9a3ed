/*
 * Dagger graph for PaySuccessActivity; after the PaySuccessView and AppComponent are supplied and
 * build runs, inject fills the activity's @Inject fields using PaySuccessModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PaySuccessModule;
import com.drarilio.mvp.contract.home.PaySuccessContract;
import com.drarilio.mvp.ui.activity.home.PaySuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PaySuccessModule.class, dependencies = AppComponent.class)
public interface PaySuccessComponent {
    void inject(PaySuccessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PaySuccessComponent.Builder view(PaySuccessContract.PaySuccessView view);

        /**
         * Only objects declared by AppComponent's provision methods become visible to this graph.
         */
        PaySuccessComponent.Builder appComponent(AppComponent appComponent);

        PaySuccessComponent build();
    }
}
