/*
 * Sends the two write requests of the booking flow: booking a lesson and submitting an order. Each
 * serializes its payload with the injected Gson into a UTF-8 JSON body before handing it to the
 * ApiService proxy. The token is looked up again on every call rather than held in a field.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.AppointmentContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.DiscountPost;
import com.drarilio.mvp.ui.entity.home.OrderBean;
import com.drarilio.mvp.ui.entity.home.TicketNumBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Appointment and order requests. Both send a URL and, separately, the stored token.
 */
public class AppointmentModel extends BaseModel implements AppointmentContract.AppointmentModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AppointmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TicketNumBean> bookAppointment(String url, String totalTime, int teachType, int studentId, final int paramId, final int teacherId) {
        // The booking body reuses DiscountPost: total time, teach type, student, param and teacher.
        DiscountPost postBean = new DiscountPost(totalTime, teachType, studentId, paramId, teacherId);
        // gson is nulled in onDestroy, so a booking started after destruction throws
        // NullPointerException here before any request is built.
        String json = gson.toJson(postBean);
        // The stored "accessToken" goes in as the last service argument, alongside the url.
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bookAppointment(url, requestBody, token);
    }

    @Override
    public Observable<CommonBean> submitOrder(String url, OrderBean orderBean) {
        // The caller's OrderBean is serialized as it stands; no field is filled in or checked
        // here, so the order's contents are entirely the caller's responsibility.
        String json = gson.toJson(orderBean);
        // Read from SharedPreferences on each call rather than cached, so a token stored after a
        // new login is used by the very next request without recreating this model.
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitOrder(url, requestBody, token);
    }
}
