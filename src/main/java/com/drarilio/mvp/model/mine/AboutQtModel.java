/*
 * Model for AboutQtContract.Model that makes no requests of its own: it only holds the Gson and
 * Application it receives by field injection and drops them in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.AboutQtContract;
import javax.inject.Inject;

public class AboutQtModel extends BaseModel implements AboutQtContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AboutQtModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Calls the base teardown first, then clears both injected references so the model stops
     * holding the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
