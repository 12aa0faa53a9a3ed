/*
 * Maps CourseKindContract.CourseKindModel to CourseKindModel, which Dagger constructs wherever the
 * interface is requested.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.CourseKindContract;
import com.drarilio.mvp.model.online.CourseKindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseKindModule {
    @Binds
    abstract CourseKindContract.CourseKindModel bindCourseKindModel(CourseKindModel model);
}
