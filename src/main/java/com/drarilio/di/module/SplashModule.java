/*
 * Binds SplashContract.SplashModel to SplashModel so Dagger can inject the splash model by its
 * interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.SplashContract;
import com.drarilio.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {
    @Binds
    abstract SplashContract.SplashModel bindSplashModel(SplashModel model);
}
