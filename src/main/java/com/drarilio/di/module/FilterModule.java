/*
 * Maps FilterContract.FilterModel to the home package's FilterModel, which Dagger builds on
 * request.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.FilterContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FilterModule {
    @Binds
    abstract FilterContract.FilterModel bindFilterModel(com.drarilio.mvp.model.home.FilterModel model);
}
