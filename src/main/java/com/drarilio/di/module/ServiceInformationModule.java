/*
 * Dagger module that binds ServiceInformationContract.ServiceInformationModel to
 * ServiceInformationModel, so components installing it can inject the interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.ServiceInformationContract;
import com.drarilio.mvp.model.mine.ServiceInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceInformationModule {
    @Binds
    abstract ServiceInformationContract.ServiceInformationModel bindServiceInformationModel(ServiceInformationModel model);
}
