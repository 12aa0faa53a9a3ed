/*
 * Dagger module that resolves OnlineCourseContract.OnlineCourseModel to the OnlineCourseModel
 * class whenever the interface is injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.OnlineCourseContract;
import com.drarilio.mvp.model.mine.OnlineCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineCourseModule {
    @Binds
    abstract OnlineCourseContract.OnlineCourseModel bindOnlineCourseModel(OnlineCourseModel model);
}
