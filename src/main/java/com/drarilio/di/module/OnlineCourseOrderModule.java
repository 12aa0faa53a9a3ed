/*
 * Binds OnlineCourseOrderContract.OnlineCourseOrderModel to OnlineCourseOrderModel, so components
 * installing this module can inject the order model through its interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.OnlineCourseOrderContract;
import com.drarilio.mvp.model.online.OnlineCourseOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineCourseOrderModule {
    @Binds
    abstract OnlineCourseOrderContract.OnlineCourseOrderModel bindOnlineCourseOrderModel(OnlineCourseOrderModel model);
}
