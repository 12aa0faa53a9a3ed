/*
 * Handles online course column orders. createOnlineOrder posts a new order, getWeiXinPayInfo
 * fetches WeiXin pay info for an order id, and payOnlineOrder submits payment for an order. Every
 * call reads the access token from shared preferences at call time. The two calls that post JSON
 * need the injected Gson, which onDestroy clears.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OnlineCourseOrderContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.mvp.ui.entity.online.CreatOnlineOrder;
import com.drarilio.mvp.ui.entity.online.PostOnlineOrder;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineCourseOrderModel extends BaseModel implements OnlineCourseOrderContract.OnlineCourseOrderModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineCourseOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CreatOnlineOrder> createOnlineOrder(String url, int specialColumnId, String amount) {
        // Gson serializes PostOnlineOrder from its fields, so the JSON keys are whatever that
        // class declares. The amount stays a String and is sent as given.
        PostOnlineOrder postOnlineOrder = new PostOnlineOrder(specialColumnId,amount);
        String json = gson.toJson(postOnlineOrder);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createOnlineOrder(url,body,accessToken);
    }

    @Override
    public Observable<WeiXinBean> getWeiXinPayInfo(String url, String orderId) {
        // This is the same request as ContinuePayModel.getWeiXinPayInfo: the order id is a
        // separate string argument and no body is sent.
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWeiXinPayInfo(url,orderId,accessToken);
    }

    @Override
    public Observable<CommonBean> payOnlineOrder(String url, int orderId) {
        // An orderId of 7 is sent as {"orderId":7} through the shared payOrder service method.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("orderId",orderId);
        String json = gson.toJson(postMap);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .payOrder(url,body,accessToken);
    }
}
