/*
 * Loads a HomeworkOneBean. getHomeworkOne reads the access token from shared preferences and hands
 * it with the caller's url to ApiService.getHomeworkOne, returning that Observable unchanged. No
 * body is built, so the field-injected Gson is not involved; it and Application are set to null in
 * onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.HomeworkOneContract;
import com.drarilio.mvp.ui.entity.mine.HomeworkOneBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class HomewokOneModel extends BaseModel implements HomeworkOneContract.HomeworkOneModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomewokOneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<HomeworkOneBean> getHomeworkOne(String url) {
        // Read per call, so a refreshed token takes effect on the next request.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHomeworkOne(url, accessToken);
    }
}
