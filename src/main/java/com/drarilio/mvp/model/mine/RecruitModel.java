/*
 * Makes no requests; it satisfies the contract's model type, and after the base class teardown it
 * releases its injected Gson and Application references in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.RecruitContract;
import javax.inject.Inject;

public class RecruitModel extends BaseModel implements RecruitContract.RecruitModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RecruitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
