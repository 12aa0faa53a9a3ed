/*
 * Fetches a teacher list. getClassTeachers reads the access token from shared preferences and
 * passes it with the caller's url to ApiService.getTeachers, returning that Observable unchanged.
 * No body is built, so the injected Gson plays no part; it and Application are set to null in
 * onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.ClassTeacherContract;
import com.drarilio.mvp.ui.entity.mine.CommonTeacherBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class ClassTeacherModel extends BaseModel implements ClassTeacherContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClassTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonTeacherBean> getClassTeachers(String url) {
        // Read per call rather than cached, so the latest stored token is sent.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTeachers(url, accessToken);
    }
}
