/*
 * Requests one page of the TV list for the video play screen. getTvList sends the page number and
 * the page size as a JSON body and returns the ApiService Observable unsubscribed. No access token
 * is read or sent for this call.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.VideoPlayContract;
import com.drarilio.mvp.ui.entity.online.OnlineTvBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class VideoPlayModel extends BaseModel implements VideoPlayContract.VideoPlayModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<OnlineTvBean> getTvList(String url, int page, int rows) {
        Map<String, Integer> map = new HashMap<>();
        // For example, page 2 with rows 10 is sent as {"page":2,"rows":10}; HashMap does not fix
        // the key order, and a JSON object does not depend on it.
        map.put("page", page);
        map.put("rows", rows);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTvList(url, requestBody);
    }
}
