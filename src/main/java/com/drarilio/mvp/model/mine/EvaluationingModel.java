/*
 * Fetches evaluations with ApiService.getEvaluations, the same call EvaluationedModel makes, so
 * only the url the caller supplies distinguishes the two. getEvaluating reads the access token
 * from shared preferences and passes it along with studentId. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.EvaluationingContract;
import com.drarilio.mvp.ui.entity.mine.EvaluationBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class EvaluationingModel extends BaseModel implements EvaluationingContract.EvaluationModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EvaluationingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<EvaluationBean> getEvaluating(String url, int studentId) {
        // Looked up on every call, so a token stored later still reaches the request.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getEvaluations(url, accessToken, studentId);
    }
}
