/*
 * Binds OnlineTvRoomContract.OnlineTvRoomModel to OnlineTvRoomModel, so the interface can be
 * injected in place of the concrete model.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineTvRoomContract;
import com.drarilio.mvp.model.online.OnlineTvRoomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineTvRoomModule {
    @Binds
    abstract OnlineTvRoomContract.OnlineTvRoomModel bindOnlineTvRoomModel(OnlineTvRoomModel model);
}
