/*
 * Binds MainContract.MainModel to MainModel for Dagger injection through the interface type.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.MainContract;
import com.drarilio.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {
    @Binds
    abstract MainContract.MainModel bindMainModel(MainModel model);
}
