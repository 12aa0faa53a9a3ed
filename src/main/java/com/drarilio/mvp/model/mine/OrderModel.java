package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.OrderContract;
import javax.inject.Inject;

/**
 * Model for OrderContract.OrderModel with no request methods: it holds only the field-injected
 * Gson and Application.
 */
public class OrderModel extends BaseModel implements OrderContract.OrderModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Releases both references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
