/*
 * Fetches evaluations for a student through ApiService.getEvaluations, sending the caller's url,
 * the access token from shared preferences and the int studentId. EvaluationingModel calls the
 * same ApiService method in the same way, so the url is what tells the two requests apart. Gson
 * and Application are injected and nulled in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.EvaluationedContract;
import com.drarilio.mvp.ui.entity.mine.EvaluationBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class EvaluationedModel extends BaseModel implements EvaluationedContract.EvaluationedModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EvaluationedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<EvaluationBean> getEvaluated(String url, int studentId) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getEvaluations(url, accessToken, studentId);
    }
}
