/*
 * Requests a WeiXinBean for one order id through the ApiService proxy, reading the access token
 * from SharedPreferences at call time; no body is built.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.PayMethodContract;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PayMethodModel extends BaseModel implements PayMethodContract.PayMethodModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PayMethodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<WeiXinBean> getWeiXinPay(String url, String orderId) {
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // Here the order id comes before the token, the reverse of the token-then-id order in
        // calls such as getRecommendations; keep it matched to the service signature.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWeiXinPay(url, orderId, token);
    }
}
