/*
 * Fetches a RecommendBean for one teacher id through the ApiService proxy, reading the access
 * token from SharedPreferences at call time.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.OrderSuccessContract;
import com.drarilio.mvp.ui.entity.home.RecommendBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderSuccessModel extends BaseModel implements OrderSuccessContract.OrderSuccessModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OrderSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<RecommendBean> getRecommendations(String url, String teacherId) {
        // Sent between the url and teacherId.
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // teacherId is a String passed through unchanged; no JSON body is built, so this method
        // does not touch gson.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getRecommendations(url, token, teacherId);
    }
}
