/*
 * Binds TryListenContract.TryListenModel to TryListenModel, the same key that TryListenModule
 * binds, so one component cannot install both.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.TryListenContract;
import com.drarilio.mvp.model.online.TryListenModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlayVideoModule {
    @Binds
    abstract TryListenContract.TryListenModel bindTryListenModel(TryListenModel model);
}
