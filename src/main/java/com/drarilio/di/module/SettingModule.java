/*
 * Maps SettingContract.SettingModel onto SettingModel for any Dagger component that installs this
 * module.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.SettingContract;
import com.drarilio.mvp.model.mine.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {
    @Binds
    abstract SettingContract.SettingModel bindSettingModel(SettingModel model);
}
