/*
 * Dagger module telling components to supply OnlineOvOModel wherever
 * OnlineOvOContract.OnlineOvOModel is requested.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineOvOContract;
import com.drarilio.mvp.model.online.OnlineOvOModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineOvOModule {
    @Binds
    abstract OnlineOvOContract.OnlineOvOModel bindOnlineOvOModel(OnlineOvOModel model);
}
