/*
 * Fetches a UserBean by passing a caller-supplied url and access token to the ApiService Retrofit
 * proxy and returning its Observable unchanged.
 */
package com.drarilio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.MineContract;
import com.drarilio.mvp.ui.entity.mine.UserBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class MineModel extends BaseModel implements MineContract.MineModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<UserBean> getUser(String url, String accessToken) {
        // Unlike the home-package models, the token comes from the caller rather than from
        // SharedPreferences, so whatever token the caller holds is sent as is.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUser(url, accessToken);
    }
}
