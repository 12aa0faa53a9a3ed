/*
 * Tells Dagger to provide EvaluationSubmitModel for
 * EvaluationSubmitContract.EvaluationSubmitModel; the implementation needs a constructor Dagger
 * can call.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.EvaluationSubmitContract;
import com.drarilio.mvp.model.mine.EvaluationSubmitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluationSubmitModule {
    @Binds
    abstract EvaluationSubmitContract.EvaluationSubmitModel bindEvaluationSubmitModel(EvaluationSubmitModel model);
}
