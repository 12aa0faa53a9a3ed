/*
 * Requests a teacher list via ApiService.getTeachers with the caller's url and the access token
 * stored in shared preferences. The request is built exactly like ClassTeacherModel's, so the url
 * is the only input that separates the two. Gson and Application come in by field injection and
 * are set to null in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.CollectionTeacherContract;
import com.drarilio.mvp.ui.entity.mine.CommonTeacherBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class CollectionTeacherModel extends BaseModel implements CollectionTeacherContract.CollectionTeacherModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CollectionTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No body is sent, and the token is looked up fresh on each call.
     */
    @Override
    public Observable<CommonTeacherBean> getCollectionTeachers(String url) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTeachers(url, accessToken);
    }
}
