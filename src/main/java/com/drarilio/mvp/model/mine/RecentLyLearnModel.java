/*
 * Requests the recently learned list by posting an empty JSON object with the access token that is
 * read from shared preferences at call time.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.RecentLyLearnContract;
import com.drarilio.mvp.ui.entity.mine.RecentLearnBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class RecentLyLearnModel extends BaseModel implements RecentLyLearnContract.RecentLyLearnModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RecentLyLearnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<RecentLearnBean> getRecentLearn(String url) {
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // No filter or paging fields are sent, because the body is the literal {}. This method
        // never touches gson, so it does not depend on field injection having run.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getRecentLearn(url,body,accessToken );
    }
}
