/*
 * Model for HomeworkContract.HomeworkModel with no request methods: it keeps only the
 * field-injected Gson and Application.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.HomeworkContract;
import javax.inject.Inject;

public class HomeworkModel extends BaseModel implements HomeworkContract.HomeworkModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
