/*
 * Binds OnlineSearchContract.OnlineSearchModel to OnlineSearchModel; the module is abstract
 * because it carries only @Binds declarations.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineSearchContract;
import com.drarilio.mvp.model.online.OnlineSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineSearchModule {
    @Binds
    abstract OnlineSearchContract.OnlineSearchModel bindOnlineSearchModel(OnlineSearchModel model);
}
