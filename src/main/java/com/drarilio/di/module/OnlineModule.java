/*
 * Dagger module binding OnlineContract.OnlineModel to OnlineModel for injection through the
 * interface type.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.OnlineContract;
import com.drarilio.mvp.model.OnlineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineModule {
    @Binds
    abstract OnlineContract.OnlineModel bindOnlineModel(OnlineModel model);
}
