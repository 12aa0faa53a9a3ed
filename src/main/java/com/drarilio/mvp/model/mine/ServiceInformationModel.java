/*
 * Implements the service information contract with no network calls. The repository manager goes
 * to the base class, and onDestroy runs the base teardown before clearing the field-injected Gson
 * and Application.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.ServiceInformationContract;
import javax.inject.Inject;

public class ServiceInformationModel extends BaseModel implements ServiceInformationContract.ServiceInformationModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ServiceInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
