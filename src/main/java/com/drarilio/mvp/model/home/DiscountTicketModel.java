/*
 * Requests the discount tickets for a set of booking details. It builds the same DiscountPost body
 * as AppointmentModel.bookAppointment from identical arguments, so both calls send the same JSON
 * for the same inputs. Only the service method and the TicketBean result differ.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.DiscountTicketContract;
import com.drarilio.mvp.ui.activity.home.TicketBean;
import com.drarilio.mvp.ui.entity.home.DiscountPost;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Discount ticket list for a student, teacher and course param.
 */
public class DiscountTicketModel extends BaseModel implements DiscountTicketContract.DiscountTicketModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DiscountTicketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TicketBean> getDiscountTicket(String url, String totalTime, int teachType, int studentId, final int paramId, final int teacherId) {
        // Total time, teach type, student, param and teacher go in one body.
        DiscountPost postBean = new DiscountPost(totalTime, teachType, studentId, paramId, teacherId);
        // Needs gson, which onDestroy sets to null; a call after destruction throws
        // NullPointerException here.
        String json = gson.toJson(postBean);
        // Sent as the last argument, in addition to the url.
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Whatever getString returns is passed on without a check, and the token never enters the
        // JSON body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDiscountTicket(url, requestBody, token);
    }
}
