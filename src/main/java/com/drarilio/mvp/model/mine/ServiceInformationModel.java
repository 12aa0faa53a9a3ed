package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.ServiceInformationContract;

/**
 * This model makes no requests. It only holds the Gson and Application fields, which are released
 * in onDestroy.
 */
public class ServiceInformationModel extends BaseModel implements ServiceInformationContract.ServiceInformationModel {
    Gson gson;
    Application application;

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
