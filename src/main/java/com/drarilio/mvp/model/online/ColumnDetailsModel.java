/*
 * Loads one column's details by posting its id as JSON with the access token stored in shared
 * preferences. A null token is replaced before the service call, and the injected Gson must still
 * be set, so the call belongs before onDestroy.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.ColumnDetailsContract;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class ColumnDetailsModel extends BaseModel implements ColumnDetailsContract.ColumnDetailsModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ColumnDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<OnlineCourseDetails> getColumnDetails(String url, int columnId) {
        // A columnId of 42 serializes to {"id":42}.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("id",columnId);
        String json = gson.toJson(postMap);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // When the stored token comes back null, an empty string is passed instead. This means the
        // service call never receives a null token argument, and the request still goes out.
        if (accessToken == null){
            accessToken = "";
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getColumnDetails(url,body,accessToken);
    }
}
