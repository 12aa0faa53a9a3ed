/*
 * Binds OnlineCourseBuyContract.OnlineCourseBuyModel to OnlineCourseBuyModel; the abstract @Binds
 * method has no body because Dagger generates the delegation.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.OnlineCourseBuyContract;
import com.drarilio.mvp.model.mine.OnlineCourseBuyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineCourseBuyModule {
    @Binds
    abstract OnlineCourseBuyContract.OnlineCourseBuyModel bindOnlineCourseBuyModel(OnlineCourseBuyModel model);
}
