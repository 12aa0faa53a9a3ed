/*
 * Dagger component that injects EvaluationSubmitActivity, using EvaluationSubmitModule plus what
 * AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.EvaluationSubmitModule;
import com.drarilio.mvp.contract.mine.EvaluationSubmitContract;
import com.drarilio.mvp.ui.activity.mine.EvaluationSubmitActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = EvaluationSubmitModule.class, dependencies = AppComponent.class)
public interface EvaluationSubmitComponent {
    void inject(EvaluationSubmitActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as EvaluationSubmitContract.EvaluationSubmitView; both it and
         * the AppComponent must be set before build is called.
         */
        @BindsInstance
        EvaluationSubmitComponent.Builder view(EvaluationSubmitContract.EvaluationSubmitView view);

        EvaluationSubmitComponent.Builder appComponent(AppComponent appComponent);

        EvaluationSubmitComponent build();
    }
}
