/*
 * Maps OnlineOrderContract.OnlineOrderModel onto OnlineOrderModel; Dagger must know how to
 * construct OnlineOrderModel, or the component fails to compile.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineOrderContract;
import com.drarilio.mvp.model.online.OnlineOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineOrderModule {
    @Binds
    abstract OnlineOrderContract.OnlineOrderModel bindOnlineOrderModel(OnlineOrderModel model);
}
