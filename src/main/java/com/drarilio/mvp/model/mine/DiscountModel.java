/*
 * Fetches discounts for a student. getDiscounts puts three ints into a map, serializes it with the
 * injected gson, and posts it with the stored access token through ApiService.getDiscounts. Gson
 * and Application are injected as fields and released in onDestroy.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.DiscountContract;
import com.drarilio.mvp.ui.entity.mine.DiscountBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class DiscountModel extends BaseModel implements DiscountContract.DiscountModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DiscountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<DiscountBean> getDiscounts(String url, int studentId, int ticketType, int rangeType) {
        // The map's values are typed Object, so the ints autobox to Integer and gson writes them
        // as JSON numbers, not strings. For example, studentId 7, ticketType 1 and rangeType 0
        // give "studentId":7, "ticketType":1 and "rangeType":0, in HashMap order.
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("ticketType", ticketType);
        params.put("rangeType", rangeType);

        String requestBody = gson.toJson(params);
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getDiscounts(url, accessToken, body);
    }
}
