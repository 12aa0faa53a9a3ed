/*
 * Binds ContinuePayContract.ContinuePayModel to ContinuePayModel, so injecting the interface
 * yields a Dagger-built instance.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.ContinuePayContract;
import com.drarilio.mvp.model.online.ContinuePayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContinuePayModule {
    @Binds
    abstract ContinuePayContract.ContinuePayModel bindContinuePayModel(ContinuePayModel model);
}
