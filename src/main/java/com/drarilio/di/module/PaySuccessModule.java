/*
 * Binds PaySuccessContract.PaySuccessModel to the model.home PaySuccessModel implementation, which
 * is named by its full path.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.PaySuccessContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PaySuccessModule {
    @Binds
    abstract PaySuccessContract.PaySuccessModel bindPaySuccessModel(com.drarilio.mvp.model.home.PaySuccessModel model);
}
