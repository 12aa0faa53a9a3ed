/*
 * Binds EvaluationContract.EvaluationModel to EvaluationModel, which Dagger constructs wherever
 * the interface is requested.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.EvaluationContract;
import com.drarilio.mvp.model.mine.EvaluationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluationModule {
    @Binds
    abstract EvaluationContract.EvaluationModel bindEvaluationModel(EvaluationModel model);
}
