/*
 * Makes Dagger provide ChangeGradeAndCourseModel for ChangeGradeAndCourseContract.Model; the
 * implementation needs an injectable constructor for this to resolve.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.ChangeGradeAndCourseContract;
import com.drarilio.mvp.model.mine.ChangeGradeAndCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeGradeAndCourseModule {
    @Binds
    abstract ChangeGradeAndCourseContract.Model bindChangeGradeAndCourseModel(ChangeGradeAndCourseModel model);
}
