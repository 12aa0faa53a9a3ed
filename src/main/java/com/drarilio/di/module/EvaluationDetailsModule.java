/*
 * Maps EvaluationDetailsContract.EvaluationDetailsModel to EvaluationDetailsModel, so Dagger
 * builds that class wherever the interface is injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.EvaluationDetailsContract;
import com.drarilio.mvp.model.mine.EvaluationDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluationDetailsModule {
    @Binds
    abstract EvaluationDetailsContract.EvaluationDetailsModel bindEvaluationDetailsModel(EvaluationDetailsModel model);
}
