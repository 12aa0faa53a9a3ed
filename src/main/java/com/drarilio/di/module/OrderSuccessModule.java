/*
 * Binds OrderSuccessContract.OrderSuccessModel to the OrderSuccessModel class from the model.home
 * package, named here by its full path.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.OrderSuccessContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderSuccessModule {
    @Binds
    abstract OrderSuccessContract.OrderSuccessModel bindOrderSuccessModel(com.drarilio.mvp.model.home.OrderSuccessModel model);
}
