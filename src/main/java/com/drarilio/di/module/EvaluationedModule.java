/*
 * Binds EvaluationedContract.EvaluationedModel to EvaluationedModel, so injecting the interface
 * yields a Dagger-built instance.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.EvaluationedContract;
import com.drarilio.mvp.model.mine.EvaluationedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluationedModule {
    @Binds
    abstract EvaluationedContract.EvaluationedModel bindEvaluationedModel(EvaluationedModel model);
}
