/*
 * Fetches an AssistantIdBean and, for one assistant id, an OnlyTeacheBean. Both calls read the
 * access token from SharedPreferences per call and go through the ApiService proxy.
 * TeacherDetailsModel makes the same two service calls.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.FreeSuccessContract;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FreeSuccessModel extends BaseModel implements FreeSuccessContract.FreeSuccessModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FreeSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AssistantIdBean> getAssistantId(String url) {
        // Each call sends both a URL and the stored token.
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // No body is built, so this call does not use gson and does not depend on it surviving
        // onDestroy.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAssistantId(url, token);
    }

    @Override
    public Observable<OnlyTeacheBean> getOnlyTeacher(String url, int assistantId) {
        // assistantId is forwarded unchanged as the last argument.
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // The token sits between url and assistantId, the order this service method expects.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOnlyTeacher(url, token, assistantId);
    }
}
