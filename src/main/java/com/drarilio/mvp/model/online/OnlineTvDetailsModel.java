/*
 * Builds the network requests for a TV or live-room details screen. Each method turns its
 * arguments into a JSON request body with the injected Gson and reads the token saved under the
 * "accessToken" preference key, which LoginPresenter writes after a successful login. It then
 * returns the ApiService Observable without subscribing, so the presenter chooses the threads and
 * the result handling. onDestroy releases the injected references, so these methods must not run
 * after it.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.online.OnlineTvDetailsContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.online.OnlineTVDetailsBean;
import com.drarilio.mvp.ui.entity.online.RoomBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineTvDetailsModel extends BaseModel implements OnlineTvDetailsContract.OnlineTvDetailsModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineTvDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any later call that serialises a body would meet a
        // null gson.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<OnlineTVDetailsBean> getTvDetails(String url, int tvId) {
        // The body is a one-key JSON object; for example, tvId 12 is sent as {"id":12}.
        Map<String, Integer> map = new HashMap<>();
        map.put("id", tvId);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // A missing token becomes an empty string, so the request is still sent but carries no
        // usable token.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        if (accessToken == null)
            accessToken = "";
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTvDetails(url, requestBody, accessToken);
    }

    @Override
    public Observable<CommonBean> enterRoom(String url, int liveId, String enterType) {
        // RoomBean holds both values, and its JSON field names come from that class, not from this
        // method.
        RoomBean bean = new RoomBean(liveId, enterType);
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Unlike getTvDetails and getRoomStatus, this call passes the token exactly as read, with
        // no empty-string fallback.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).enterRoom(url, body, accessToken);
    }

    @Override
    public Observable<CommonBean> leaveRoom(String url, String roomId) {
        Map<String, String> map = new HashMap<>();
        // For example, roomId "abc" is sent as {"roomId":"abc"}.
        map.put("roomId", roomId);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).leaveRoom(url, body, accessToken);
    }

    @Override
    public Observable<CommonBean> getRoomStatus(String url) {
        // There is no request body here; the service receives only the URL and the token.
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        if (accessToken == null)
            accessToken = "";
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRoomStatus(url, accessToken);
    }
}
