/*
 * Supplies DiscountModel wherever DiscountContract.DiscountModel is injected, letting Dagger
 * construct the implementation.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.DiscountContract;
import com.drarilio.mvp.model.mine.DiscountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiscountModule {
    @Binds
    abstract DiscountContract.DiscountModel bindDiscountModel(DiscountModel model);
}
