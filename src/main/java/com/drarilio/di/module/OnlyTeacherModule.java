/*
 * Dagger module resolving OnlyTeacherContract.OnlyTeacherModel to OnlyTeacherModel whenever an
 * installing component needs the interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.OnlyTeacherContract;
import com.drarilio.mvp.model.mine.OnlyTeacherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlyTeacherModule {
    @Binds
    abstract OnlyTeacherContract.OnlyTeacherModel bindOnlyTeacherModel(OnlyTeacherModel model);
}
