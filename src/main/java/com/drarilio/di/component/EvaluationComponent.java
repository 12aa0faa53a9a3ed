/*
 * Dagger component injecting EvaluationActivity, drawing on EvaluationModule and on what
 * AppComponent exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.EvaluationModule;
import com.drarilio.mvp.contract.mine.EvaluationContract;
import com.drarilio.mvp.ui.activity.mine.EvaluationActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {
    void inject(EvaluationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as EvaluationContract.EvaluationView for this graph; set it and
         * the AppComponent before build.
         */
        @BindsInstance
        EvaluationComponent.Builder view(EvaluationContract.EvaluationView view);

        EvaluationComponent.Builder appComponent(AppComponent appComponent);

        EvaluationComponent build();
    }
}
