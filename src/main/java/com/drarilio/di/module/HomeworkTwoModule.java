/*
 * Dagger module binding HomeworkTwoContract.HomeworkTwoModel to HomeworkTwoModel, so whoever asks
 * for the interface receives that implementation.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.HomeworkTwoContract;
import com.drarilio.mvp.model.mine.HomeworkTwoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeworkTwoModule {
    @Binds
    abstract HomeworkTwoContract.HomeworkTwoModel bindHomeworkTwoModel(HomeworkTwoModel model);
}
