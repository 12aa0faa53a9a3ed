/*
 * Binds RecentLyLearnContract.RecentLyLearnModel to RecentLyLearnModel, so Dagger hands out that
 * class when the interface is injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.RecentLyLearnContract;
import com.drarilio.mvp.model.mine.RecentLyLearnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecentLyLearnModule {
    @Binds
    abstract RecentLyLearnContract.RecentLyLearnModel bindRecentLyLearnModel(RecentLyLearnModel model);
}
