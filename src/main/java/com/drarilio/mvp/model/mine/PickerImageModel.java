/*
 * Makes no requests of its own; it passes the injected repository manager to the base class, and
 * onDestroy runs the base teardown and then drops the field-injected Gson and Application.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.PickerImageContract;
import javax.inject.Inject;

public class PickerImageModel extends BaseModel implements PickerImageContract.PickerImageModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PickerImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
