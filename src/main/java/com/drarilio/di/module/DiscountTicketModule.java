/*
 * Binds DiscountTicketContract.DiscountTicketModel to the home package's DiscountTicketModel,
 * which Dagger must be able to build.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.home.DiscountTicketContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiscountTicketModule {
    @Binds
    abstract DiscountTicketContract.DiscountTicketModel bindDiscountTicketModel(com.drarilio.mvp.model.home.DiscountTicketModel model);
}
