/*
 * Dagger module that binds OnlineSearchTwoContract.OnlineSearchTwoModel to OnlineSearchTwoModel,
 * so injection points can depend on the interface alone.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineSearchTwoContract;
import com.drarilio.mvp.model.online.OnlineSearchTwoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineSearchTwoModule {
    @Binds
    abstract OnlineSearchTwoContract.OnlineSearchTwoModel bindOnlineSearchTwoModel(OnlineSearchTwoModel model);
}
