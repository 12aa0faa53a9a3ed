/*
 * Loads a PreviewBean list. getPreviews reads the access token from shared preferences and passes
 * it with the caller's url to ApiService.getPreviews, returning that Observable as it is. No body
 * is built, so gson is not needed; Gson and Application are injected and set to null in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.HomeworkTwoContract;
import com.drarilio.mvp.ui.entity.mine.PreviewBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class HomeworkTwoModel extends BaseModel implements HomeworkTwoContract.HomeworkTwoModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeworkTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PreviewBean> getPreviews(String url) {
        // Fetched at call time, so the newest stored token is sent.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPreviews(url, accessToken);
    }
}
