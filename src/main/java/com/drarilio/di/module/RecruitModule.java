/*
 * Binds RecruitContract.RecruitModel to RecruitModel for Dagger injection through the interface
 * type.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.RecruitContract;
import com.drarilio.mvp.model.mine.RecruitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecruitModule {
    @Binds
    abstract RecruitContract.RecruitModel bindRecruitModel(RecruitModel model);
}
