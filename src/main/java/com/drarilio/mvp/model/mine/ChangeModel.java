/*
 * Builds a generic update from one or two caller-chosen key/value pairs. It serializes them with
 * gson and posts them through ApiService.changeInfo with the stored access token. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.ChangeContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class ChangeModel extends BaseModel implements ChangeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonBean> changeInfo(String url, String key1, String key2, String value1, String value2) {
        Map<String, String> params = new HashMap<>();
        params.put(key1, value1);
        // A null key2 makes a single-field update: ("nickname", null, "Ann", null) gives
        // {"nickname":"Ann"}. If key2 equals key1, value2 replaces value1 and only one field is
        // sent.
        if (key2 != null) {
            params.put(key2, value2);
        }
        String requestBody = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .changeInfo(url, accessToken, body);
    }
}
