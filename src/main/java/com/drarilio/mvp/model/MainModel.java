/*
 * Makes no requests: it takes the repository manager by constructor injection and Gson and
 * Application by field injection, and clears the two fields in onDestroy after the base class's
 * cleanup.
 */
package com.drarilio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.MainContract;
import javax.inject.Inject;

public class MainModel extends BaseModel implements MainContract.MainModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
