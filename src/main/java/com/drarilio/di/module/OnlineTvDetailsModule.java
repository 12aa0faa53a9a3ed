/*
 * Dagger module mapping OnlineTvDetailsContract.OnlineTvDetailsModel onto OnlineTvDetailsModel,
 * which Dagger must itself know how to construct.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineTvDetailsContract;
import com.drarilio.mvp.model.online.OnlineTvDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineTvDetailsModule {
    @Binds
    abstract OnlineTvDetailsContract.OnlineTvDetailsModel bindOnlineTvDetailsModel(OnlineTvDetailsModel model);
}
