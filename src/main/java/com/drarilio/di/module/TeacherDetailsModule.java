/*
 * Binds TeacherDetailsContract.TeacherDetailsModel to the fully qualified model.home
 * TeacherDetailsModel for Dagger injection.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.TeacherDetailsContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TeacherDetailsModule {
    @Binds
    abstract TeacherDetailsContract.TeacherDetailsModel bindTeacherDetailsModel(com.drarilio.mvp.model.home.TeacherDetailsModel model);
}
