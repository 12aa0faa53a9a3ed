/*
 * Submits a content/type pair as a JSON body, together with the access token read from shared
 * preferences, and returns the server reply as an Observable. The JSON is built with the
 * field-injected Gson, which onDestroy sets to null, so submitPrincipal has to run before
 * teardown.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.PrincipalContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class PrincipalModel extends BaseModel implements PrincipalContract.PrincipalModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PrincipalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonBean> submitPrincipal(String url, String type, String content) {
        // Both values are strings; for content "hi" and type "1" the body is
        // {"content":"hi","type":"1"}, with keys in HashMap order.
        Map<String, String> postMap = new HashMap<>();
        postMap.put("content",content);
        postMap.put("type",type );
        String json = gson.toJson(postMap);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // The declared utf-8 charset makes OkHttp encode the JSON text as UTF-8, so non-ASCII
        // content reaches the server intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitPrincipal(url,body,accessToken);
    }
}
