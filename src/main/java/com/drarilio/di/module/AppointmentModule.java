/*
 * Maps requests for AppointmentContract.AppointmentModel to the home package's AppointmentModel,
 * which Dagger must be able to build.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.AppointmentContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AppointmentModule {
    @Binds
    abstract AppointmentContract.AppointmentModel bindAppointmentModel(com.drarilio.mvp.model.home.AppointmentModel model);
}
