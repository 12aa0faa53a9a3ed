/*
 * Supplies ClassTeacherModel wherever ClassTeacherContract.Model is injected; @Binds adds no
 * provider code of its own.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.ClassTeacherContract;
import com.drarilio.mvp.model.mine.ClassTeacherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassTeacherModule {
    @Binds
    abstract ClassTeacherContract.Model bindClassTeacherModel(ClassTeacherModel model);
}
