/*
 * Loads the tag list for an evaluation and submits a finished evaluation. getEvaluationTags passes
 * only the url to ApiService, while submitEvaluation serializes a whole PostEvaluation with gson
 * into a JSON body. Neither call sends an access token. Gson and Application are field-injected
 * and cleared in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.EvaluationSubmitContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.CommonTagBean;
import com.drarilio.mvp.ui.entity.mine.PostEvaluation;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class EvaluationSubmitModel extends BaseModel implements EvaluationSubmitContract.EvaluationSubmitModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EvaluationSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonTagBean> getEvaluationTags(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getEvaluationTags(url);
    }

    @Override
    public Observable<CommonBean> submitEvaluation(String url, PostEvaluation postEvaluation) {
        // The injected gson serializes the entire PostEvaluation, so that object's fields decide
        // the JSON that is sent. After onDestroy has nulled gson, this line throws
        // NullPointerException.
        String requestBody = gson.toJson(postEvaluation);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitEvaluation(url, body);
    }
}
