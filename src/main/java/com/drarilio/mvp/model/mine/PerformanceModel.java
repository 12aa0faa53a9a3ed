/*
 * Requests performance data by passing the url and the access token stored in shared preferences
 * to the Retrofit service from the repository manager, and returns the Observable. The framework
 * builds the model with the injected repository manager, fills gson and application by field
 * injection, and clears both in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.PerformanceContract;
import com.drarilio.mvp.ui.entity.mine.PerformanceBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class PerformanceModel extends BaseModel implements PerformanceContract.PerformanceModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PerformanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PerformanceBean> getPerformance(String url) {
        // The token is read again on every call, so a token saved after this model was created is
        // still used by the next request.
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPerformance(url,accessToken);
    }
}
