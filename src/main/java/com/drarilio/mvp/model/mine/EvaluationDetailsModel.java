/*
 * Requests one evaluation's details by passing the caller's url, studentId and scheduleId straight
 * to ApiService.getEvaluationDetails. It returns that Observable of EvaluationDetailsBean as it
 * is. Gson and Application are injected fields that onDestroy sets to null.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.EvaluationDetailsContract;
import com.drarilio.mvp.ui.entity.mine.EvaluationDetailsBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class EvaluationDetailsModel extends BaseModel implements EvaluationDetailsContract.EvaluationDetailsModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EvaluationDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Releases the injected Gson and Application after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No access token and no body here. studentId and scheduleId go unchanged to
     * getEvaluationDetails, so gson plays no part in this call.
     */
    @Override
    public Observable<EvaluationDetailsBean> getEvaluationDetails(String url, String studentId, String scheduleId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getEvaluationDetails(url, studentId, scheduleId);
    }
}
