/*
 * Dagger binding from MineContract.MineModel to MineModel, used whenever a component needs the
 * interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.MineContract;
import com.drarilio.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {
    @Binds
    abstract MineContract.MineModel bindMineModel(MineModel model);
}
