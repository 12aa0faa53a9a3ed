/*
 * Supplies EvaluationingModel wherever the interface EvaluationingContract.EvaluationModel is
 * requested; Dagger must be able to construct the class.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.EvaluationingContract;
import com.drarilio.mvp.model.mine.EvaluationingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluationingModule {
    @Binds
    abstract EvaluationingContract.EvaluationModel bindEvaluationingModel(EvaluationingModel model);
}
