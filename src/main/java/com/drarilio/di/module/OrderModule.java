/*
 * Binds OrderContract.OrderModel to OrderModel for Dagger injection through the interface type.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.OrderContract;
import com.drarilio.mvp.model.mine.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {
    @Binds
    abstract OrderContract.OrderModel bindOrderModel(OrderModel model);
}
