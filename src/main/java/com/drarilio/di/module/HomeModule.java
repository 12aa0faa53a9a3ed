/*
 * Binds HomeContract.HomeModel to HomeModel, which Dagger constructs wherever the interface is
 * injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.HomeContract;
import com.drarilio.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.HomeModel bindHomeModel(HomeModel model);
}
