/*
 * Sends a caller-built UpdateOrder as a UTF-8 JSON body through the ApiService proxy. The access
 * token is read from SharedPreferences at call time.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.PaySuccessContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.UpdateOrder;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaySuccessModel extends BaseModel implements PaySuccessContract.PaySuccessModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PaySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonBean> updateOrder(String url, UpdateOrder updateOrder) {
        // The UpdateOrder is serialized as given, with no field filled in or checked; gson is
        // nulled by onDestroy, so this must run before the model is destroyed.
        String json = gson.toJson(updateOrder);
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // The body and the stored token are sent together with the url.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateOrder(url, requestBody, token);
    }
}
