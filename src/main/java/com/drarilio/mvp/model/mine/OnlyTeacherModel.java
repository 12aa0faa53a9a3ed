/*
 * Offers two token-authenticated lookups. getAssistantId asks ApiService.getAssistantId for an
 * AssistantIdBean using only the url and token, and getOnlyTeacher passes an int assistantId to
 * ApiService.getOnlyTeacher. Each method reads the access token from shared preferences on its own
 * and neither calls the other, so feeding an id from the first result into the second is left to
 * the caller. Gson and Application are injected and cleared in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.OnlyTeacherContract;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class OnlyTeacherModel extends BaseModel implements OnlyTeacherContract.OnlyTeacherModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlyTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * assistantId goes through as a plain argument; no body is built.
     */
    @Override
    public Observable<OnlyTeacheBean> getOnlyTeacher(String url, int assistantId) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOnlyTeacher(url, accessToken, assistantId);
    }

    @Override
    public Observable<AssistantIdBean> getAssistantId(String url) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAssistantId(url, accessToken);
    }
}
