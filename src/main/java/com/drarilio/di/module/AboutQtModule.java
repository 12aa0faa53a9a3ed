/*
 * Tells Dagger to supply AboutQtModel wherever AboutQtContract.Model is requested; AboutQtModel
 * must itself be constructible by Dagger.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.AboutQtContract;
import com.drarilio.mvp.model.mine.AboutQtModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutQtModule {
    @Binds
    abstract AboutQtContract.Model bindAboutQtModel(AboutQtModel model);
}
