package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.EvaluationSubmitModule;
import com.drarilio.mvp.contract.mine.EvaluationSubmitContract;
import com.drarilio.mvp.ui.activity.mine.EvaluationSubmitActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = EvaluationSubmitModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
    void inject(EvaluationSubmitActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ActivityComponent.Builder view(EvaluationSubmitContract.EvaluationSubmitView view);

        ActivityComponent.Builder appComponent(AppComponent appComponent);

        ActivityComponent build();
    }
}
