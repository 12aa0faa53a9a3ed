/*
 * Binds FreeSuccessContract.FreeSuccessModel to FreeSuccessModel, letting Dagger construct it
 * wherever the interface is injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.FreeSuccessContract;
import com.drarilio.mvp.model.home.FreeSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FreeSuccessModule {
    @Binds
    abstract FreeSuccessContract.FreeSuccessModel bindFreeSuccessModel(FreeSuccessModel model);
}
