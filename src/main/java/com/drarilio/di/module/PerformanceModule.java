/*
 * Maps PerformanceContract.PerformanceModel onto PerformanceModel; Dagger supplies the concrete
 * instance wherever the interface is requested.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.PerformanceContract;
import com.drarilio.mvp.model.mine.PerformanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PerformanceModule {
    @Binds
    abstract PerformanceContract.PerformanceModel bindPerformanceModel(PerformanceModel model);
}
