/*
 * Binds HomeworkContract.HomeworkModel to HomeworkModel; the module is abstract with only @Binds
 * methods, so it is never instantiated.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.HomeworkContract;
import com.drarilio.mvp.model.mine.HomeworkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeworkModule {
    @Binds
    abstract HomeworkContract.HomeworkModel bindHomeworkModel(HomeworkModel model);
}
