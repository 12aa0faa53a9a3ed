/*
 * Dagger component that injects EvaluationDetailsActivity, with EvaluationDetailsModule and the
 * AppComponent dependency.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.EvaluationDetailsModule;
import com.drarilio.mvp.contract.mine.EvaluationDetailsContract;
import com.drarilio.mvp.ui.activity.mine.EvaluationDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = EvaluationDetailsModule.class, dependencies = AppComponent.class)
public interface EvaluationDetailsComponent {
    void inject(EvaluationDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the EvaluationDetailsContract.EvaluationDetailsView binding;
         * supply it along with the AppComponent before calling build.
         */
        @BindsInstance
        EvaluationDetailsComponent.Builder view(EvaluationDetailsContract.EvaluationDetailsView view);

        EvaluationDetailsComponent.Builder appComponent(AppComponent appComponent);

        EvaluationDetailsComponent build();
    }
}
