/*
 * Binds ChangeBirthdayContract.Model to ChangeBirthdayModel, so Dagger builds that class wherever
 * the contract type is injected.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.ChangeBirthdayContract;
import com.drarilio.mvp.model.mine.ChangeBirthdayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeBirthdayModule {
    @Binds
    abstract ChangeBirthdayContract.Model bindChangeBirthdayModel(ChangeBirthdayModel model);
}
