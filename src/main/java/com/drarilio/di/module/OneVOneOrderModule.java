/*
 * Dagger module exposing OneVOneOrderModel as the implementation of
 * OneVOneOrderContract.OneVOneOrderModel for any component that installs it.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OneVOneOrderContract;
import com.drarilio.mvp.model.online.OneVOneOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OneVOneOrderModule {
    @Binds
    abstract OneVOneOrderContract.OneVOneOrderModel bindOneVOneOrderModel(OneVOneOrderModel model);
}
