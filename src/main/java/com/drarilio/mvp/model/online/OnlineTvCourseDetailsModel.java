/*
 * Loads a TV course order's details by posting its id as JSON with the access token from shared
 * preferences. It uses the same getTvOrderDetails service call and orderId key as
 * ContinuePayModel, so a change to that request body affects both classes.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OnlineTvCourseDetailsContract;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrderDetails;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineTvCourseDetailsModel extends BaseModel implements OnlineTvCourseDetailsContract.OnlineTvCourseDetailsModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineTvCourseDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<OnlineTvOrderDetails> getTvCourseDetails(String url, int tvOrderId) {
        // A tvOrderId of 55 is sent as {"orderId":55}; the JSON key is orderId even though the
        // parameter is named tvOrderId.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("orderId",tvOrderId);
        String json = gson.toJson(postMap);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // This method depends on the injected gson, so it must not run after onDestroy has set
        // that field to null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTvOrderDetails(url,body,accessToken);
    }
}
