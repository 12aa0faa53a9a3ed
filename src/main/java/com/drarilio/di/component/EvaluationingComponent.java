/*
 * Dagger component injecting EvaluationingFragment, drawing on EvaluationingModule and on
 * AppComponent's exposed bindings.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.EvaluationingModule;
import com.drarilio.mvp.contract.mine.EvaluationingContract;
import com.drarilio.mvp.ui.fragment.mine.EvaluationingFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = EvaluationingModule.class, dependencies = AppComponent.class)
public interface EvaluationingComponent {
    void inject(EvaluationingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as EvaluationingContract.EvaluationView for this graph; set it
         * and the AppComponent before calling build.
         */
        @BindsInstance
        EvaluationingComponent.Builder view(EvaluationingContract.EvaluationView view);

        EvaluationingComponent.Builder appComponent(AppComponent appComponent);

        EvaluationingComponent build();
    }
}
