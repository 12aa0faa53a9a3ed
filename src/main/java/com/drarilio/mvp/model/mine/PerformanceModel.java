package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.PerformanceContract;
import com.drarilio.mvp.ui.entity.mine.PerformanceBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

/**
 * Model for the performance screen. It returns the Retrofit Observable directly, so no request is
 * made until a caller subscribes.
 */
public class PerformanceModel extends BaseModel implements PerformanceContract.PerformanceModel {
    Gson gson;
    Application application;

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
    public Observable<PerformanceBean> getPerformance(String userId) {
        String accessToken = com.linsh.utilseverywhere.f.a("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPerformance(userId,accessToken);
    }
}
