/*
 * Binds OnlineTvCourseDetailsContract.OnlineTvCourseDetailsModel to OnlineTvCourseDetailsModel;
 * any component installing this module injects that class for the interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineTvCourseDetailsContract;
import com.drarilio.mvp.model.online.OnlineTvCourseDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineTvCourseDetailsModule {
    @Binds
    abstract OnlineTvCourseDetailsContract.OnlineTvCourseDetailsModel bindOnlineTvCourseDetailsModel(OnlineTvCourseDetailsModel model);
}
