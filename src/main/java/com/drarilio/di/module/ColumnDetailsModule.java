/*
 * Maps ColumnDetailsContract.ColumnDetailsModel to ColumnDetailsModel, so Dagger builds that class
 * wherever the interface is injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.ColumnDetailsContract;
import com.drarilio.mvp.model.online.ColumnDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ColumnDetailsModule {
    @Binds
    abstract ColumnDetailsContract.ColumnDetailsModel bindColumnDetailsModel(ColumnDetailsModel model);
}
