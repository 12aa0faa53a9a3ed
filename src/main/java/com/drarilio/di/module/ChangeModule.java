/*
 * Binds ChangeContract.Model to ChangeModel, so injecting the interface yields a Dagger-built
 * ChangeModel.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.ChangeContract;
import com.drarilio.mvp.model.mine.ChangeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeModule {
    @Binds
    abstract ChangeContract.Model bindChangeModel(ChangeModel model);
}
