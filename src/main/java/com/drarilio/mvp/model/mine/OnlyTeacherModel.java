package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.f;
import com.drarilio.mvp.contract.mine.OnlyTeacherContract;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

public class OnlyTeacherModel extends BaseModel implements OnlyTeacherContract.Model {
    Gson gson;
    Application application;

    public OnlyTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<OnlyTeacheBean> getOnlyTeacher(String url, int dayTime) {
        String accessToken = f.a("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOnlyTeacher(url, accessToken, dayTime);
    }

    /**
     * Each request reads the token separately, so it uses the value current at its own call, not
     * one shared with getOnlyTeacher.
     */
    @Override
    public Observable<AssistantIdBean> getAssistantId(String url) {
        String accessToken = f.a("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAssistantId(url, accessToken);
    }
}
