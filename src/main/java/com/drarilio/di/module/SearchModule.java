/*
 * Binds SearchContract.SearchModel to the model.home SearchModel, which is named by its full path.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.SearchContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {
    @Binds
    abstract SearchContract.SearchModel bindSearchModel(com.drarilio.mvp.model.home.SearchModel model);
}
