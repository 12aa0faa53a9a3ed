/*
 * Dagger module mapping PayMethodContract.PayMethodModel onto the model.home PayMethodModel class
 * for injection.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.PayMethodContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayMethodModule {
    @Binds
    abstract PayMethodContract.PayMethodModel bindPayMethodModel(com.drarilio.mvp.model.home.PayMethodModel model);
}
