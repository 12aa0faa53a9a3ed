/*
 * Dagger module mapping PrincipalContract.PrincipalModel onto PrincipalModel for injection through
 * the interface in any installing component.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.PrincipalContract;
import com.drarilio.mvp.model.mine.PrincipalModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PrincipalModule {
    @Binds
    abstract PrincipalContract.PrincipalModel bindPrincipalModel(PrincipalModel model);
}
