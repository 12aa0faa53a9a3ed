/*
 * Loads a single PerformanceItemBean by id through ApiService.getPerformanceItem. It sends the
 * caller's url, the access token read from shared preferences at call time, and the performanceId.
 * Gson and Application arrive by field injection after the constructor and are set to null in
 * onDestroy once the base teardown has run.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.PerformanceItemContract;
import com.drarilio.mvp.ui.entity.mine.PerformanceItemBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class PerformanceItemModel extends BaseModel implements PerformanceItemContract.PerformanceItemModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PerformanceItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * performanceId goes through unchanged with the token. No body is built, so this call does not
     * depend on gson.
     */
    @Override
    public Observable<PerformanceItemBean> getPerformanceItem(String url, int performanceId) {
        // Read here rather than stored in a field, so a token replaced after login is the one
        // sent.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPerformanceItem(url, accessToken, performanceId);
    }
}
