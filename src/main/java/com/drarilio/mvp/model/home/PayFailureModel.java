/*
 * Makes no requests for the payment failure screen: it takes the repository manager through its
 * constructor and Gson and Application through field injection. It clears the two injected fields
 * after the base class's onDestroy.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.PayFailureContract;

import javax.inject.Inject;

public class PayFailureModel extends BaseModel implements PayFailureContract.PayFailureModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PayFailureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
