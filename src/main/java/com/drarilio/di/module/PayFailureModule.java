/*
 * Binds PayFailureContract.PayFailureModel to the model.home PayFailureModel, which is referenced
 * by its fully qualified name.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.PayFailureContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayFailureModule {
    @Binds
    abstract PayFailureContract.PayFailureModel bindPayFailureModel(com.drarilio.mvp.model.home.PayFailureModel model);
}
