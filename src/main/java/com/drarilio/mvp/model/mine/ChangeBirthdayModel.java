/*
 * Sends one birthday value to the server. updateBirthday wraps the string in a one-entry map,
 * turns it into JSON with the injected gson, and posts it through ApiService.updateStudentInfo
 * together with the stored access token. Gson and Application are filled in by field injection
 * after the constructor runs, and onDestroy sets them to null. updateBirthday therefore has to run
 * between those two points.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.ChangeBirthdayContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class ChangeBirthdayModel extends BaseModel implements ChangeBirthdayContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChangeBirthdayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * For example, birthday "b" becomes the body {"birthday":"b"}, sent as UTF-8 JSON.
     */
    @Override
    public Observable<CommonBean> updateBirthday(String url, String birthday) {
        Map<String, String> params = new HashMap<>();
        params.put("birthday", birthday);

        String requestBody = gson.toJson(params);
        // The token is read from shared preferences on every call, so a token saved after this
        // model was built is still the one sent.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateStudentInfo(url, accessToken, body);
    }
}
