/*
 * Dagger module mapping HomeworkOneContract.HomeworkOneModel onto the concrete HomewokOneModel, so
 * injecting the interface yields that class.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.HomeworkOneContract;
import com.drarilio.mvp.model.mine.HomewokOneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomewokOneModule {
    @Binds
    abstract HomeworkOneContract.HomeworkOneModel bindHomewokOneModel(HomewokOneModel model);
}
