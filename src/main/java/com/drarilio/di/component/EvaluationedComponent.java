/*
 * Dagger component that injects the fragment EvaluationedFragment, from EvaluationedModule and the
 * AppComponent dependency.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.EvaluationedModule;
import com.drarilio.mvp.contract.mine.EvaluationedContract;
import com.drarilio.mvp.ui.fragment.mine.EvaluationedFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = EvaluationedModule.class, dependencies = AppComponent.class)
public interface EvaluationedComponent {
    void inject(EvaluationedFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the EvaluationedContract.EvaluationedView binding; supply it
         * and the AppComponent before build.
         */
        @BindsInstance
        EvaluationedComponent.Builder view(EvaluationedContract.EvaluationedView view);

        EvaluationedComponent.Builder appComponent(AppComponent appComponent);

        EvaluationedComponent build();
    }
}
