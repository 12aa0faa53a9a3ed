/*
 * Dagger module binding PerformanceItemContract.PerformanceItemModel to PerformanceItemModel, so
 * components can inject it through the interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.PerformanceItemContract;
import com.drarilio.mvp.model.mine.PerformanceItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PerformanceItemModule {
    @Binds
    abstract PerformanceItemContract.PerformanceItemModel bindPerformanceItemModel(PerformanceItemModel model);
}
