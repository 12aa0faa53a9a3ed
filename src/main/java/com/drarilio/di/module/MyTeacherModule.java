/*
 * Maps MyTeacherContract.MyTeacherModel onto MyTeacherModel; Dagger must be able to construct
 * MyTeacherModel for this binding to work.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.MyTeacherContract;
import com.drarilio.mvp.model.mine.MyTeacherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyTeacherModule {
    @Binds
    abstract MyTeacherContract.MyTeacherModel bindMyTeacherModel(MyTeacherModel model);
}
