/*
 * Handles account calls for settings: loading user info, fetching an image token, and updating the
 * head image URL. All three calls go through the same Retrofit service. They all send one access
 * token, which the instance reads from shared preferences when it is created. Only updateHeadImage
 * builds a JSON body with the injected Gson, so it must be called before onDestroy clears that
 * field.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.mine.SettingContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.ImageToken;
import com.drarilio.mvp.ui.entity.mine.UserBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class SettingModel extends BaseModel implements SettingContract.SettingModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * This field is read once, during field initialization. Every call on this instance reuses the
     * value, so a token saved afterwards is only used by a newly created model.
     */
    private String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<UserBean> getUserInfo(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo(url,accessToken);
    }

    /**
     * The url is passed first. The token captured at construction is passed second, as the
     * accessToken header.
     */
    @Override
    public Observable<ImageToken> getImageToken(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getImageToken(url,accessToken);
    }

    @Override
    public Observable<CommonBean> updateHeadImage(String url, String headImageUrl) {
        // For headImageUrl "a.png" the body is {"headImage":"a.png"}. Here the token argument
        // comes before the body, unlike the other JSON calls in these models.
        Map<String, String> postMap = new HashMap<>();
        postMap.put("headImage",headImageUrl);
        String json = gson.toJson(postMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateHeadImage(url,accessToken,body);
    }
}
