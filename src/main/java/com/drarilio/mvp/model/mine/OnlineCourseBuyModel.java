/*
 * Sends a request to ApiService.getRecentLearn with the caller's url, a fixed JSON body and the
 * stored access token, and returns the result as RecentLearnBean. The body is a literal string, so
 * no gson serialization is involved. Gson and Application are field-injected and nulled in
 * onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.OnlineCourseBuyContract;
import com.drarilio.mvp.ui.entity.mine.RecentLearnBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineCourseBuyModel extends BaseModel implements OnlineCourseBuyContract.OnlineCourseBuyModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineCourseBuyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<RecentLearnBean> buyOnlineCourse(String url) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");

        // the endpoint expects an empty JSON object as body
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        // This ApiService call takes the body before the token. The body's media type here carries
        // no charset, unlike the JSON bodies the other models build.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getRecentLearn(url, body, accessToken);
    }
}
