/*
 * Tells Dagger to satisfy HomeworkItemContract.HomeworkItemModel with HomeworkItemModel, which
 * Dagger must itself be able to construct.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.HomeworkItemContract;
import com.drarilio.mvp.model.mine.HomeworkItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeworkItemModule {
    @Binds
    abstract HomeworkItemContract.HomeworkItemModel bindHomeworkItemModel(HomeworkItemModel model);
}
