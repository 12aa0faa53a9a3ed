/*
 * Resumes payment of an existing order. It fetches WeiXin pay info for an order id, asks the
 * server to pay the order, and loads TV order details. Each call reads the access token from
 * shared preferences at call time. The two calls that build a body wrap the integer order id in a
 * one-key JSON object and need the injected Gson, which onDestroy clears.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.ContinuePayContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrderDetails;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class ContinuePayModel extends BaseModel implements ContinuePayContract.ContinuePayModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ContinuePayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<WeiXinBean> getWeiXinPayInfo(String url, String orderId) {
        // Here the order id is a separate string argument and is not inside a JSON body.
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWeiXinPayInfo(url,orderId,accessToken);
    }

    @Override
    public Observable<CommonBean> continuePay(String url, int orderId) {
        // An orderId of 1001 becomes {"orderId":1001}. It goes through the service's payOrder
        // method, the same one OnlineCourseOrderModel.payOnlineOrder uses.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("orderId",orderId);
        String json = gson.toJson(postMap);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .payOrder(url,body,accessToken);
    }

    @Override
    public Observable<OnlineTvOrderDetails> getTvOrderDetails(String url, int tvOrderId) {
        // This uses the same orderId key and the same getTvOrderDetails service call as
        // OnlineTvCourseDetailsModel, so both classes share one request shape.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("orderId",tvOrderId);
        String json = gson.toJson(postMap);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTvOrderDetails(url,body,accessToken);
    }
}
