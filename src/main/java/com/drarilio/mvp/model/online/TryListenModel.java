/*
 * Fetches the details of a course offered for trial listening. getCourseDetails wraps the course
 * id in a JSON body, attaches the stored access token and returns the ApiService Observable
 * unsubscribed, for the presenter to run. onDestroy nulls the injected Gson and Application, so no
 * request may be built after it.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.online.TryListenContract;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class TryListenModel extends BaseModel implements TryListenContract.TryListenModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TryListenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<OnlineCourseDetails> getCourseDetails(String url, int courseId) {
        Map<String, Integer> map = new HashMap<>();
        // For example, courseId 7 is sent as {"id":7}, the same shape as the TV details request.
        map.put("id", courseId);
        String json = gson.toJson(map);
        // The token is passed as stored; if none was saved, the value goes to the service without
        // an empty-string fallback.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCourseDetails(url, requestBody, accessToken);
    }
}
