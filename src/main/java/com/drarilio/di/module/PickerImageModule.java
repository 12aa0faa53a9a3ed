/*
 * Binds PickerImageContract.PickerImageModel to PickerImageModel; the module is abstract and has a
 * single @Binds method, so Dagger never instantiates it.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.PickerImageContract;
import com.drarilio.mvp.model.mine.PickerImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PickerImageModule {
    @Binds
    abstract PickerImageContract.PickerImageModel bindPickerImageModel(PickerImageModel model);
}
