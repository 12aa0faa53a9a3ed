/*
 * Binds LoginContract.LoginModel to LoginModel so Dagger can inject the login model through its
 * interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.LoginContract;
import com.drarilio.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.LoginModel bindLoginModel(LoginModel model);
}
