/*
 * Supplies the home package's FreeTrialModel wherever FreeTrialContract.FreeTrialModel is
 * injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.FreeTrialContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FreeTrialModule {
    @Binds
    abstract FreeTrialContract.FreeTrialModel bindFreeTrialModel(com.drarilio.mvp.model.home.FreeTrialModel model);
}
