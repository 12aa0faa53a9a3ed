/*
 * Tells Dagger to supply CompleteMaterialModel for CompleteMaterialContract.CompleteMaterialModel;
 * the class needs an injectable constructor.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.CompleteMaterialContract;
import com.drarilio.mvp.model.mine.CompleteMaterialModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompleteMaterialModule {
    @Binds
    abstract CompleteMaterialContract.CompleteMaterialModel bindCompleteMaterialModel(CompleteMaterialModel model);
}
