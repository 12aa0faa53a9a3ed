/*
 * Makes no requests for the splash screen: it receives the repository manager through its
 * constructor and Gson and Application through field injection. It drops the two injected
 * references after the base class's onDestroy runs.
 */
package com.drarilio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.SplashContract;
import javax.inject.Inject;

public class SplashModel extends BaseModel implements SplashContract.SplashModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
