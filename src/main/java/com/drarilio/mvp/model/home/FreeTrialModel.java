/*
 * Supports a free trial: fetching a FreeCourseGradBean for a teacher, then submitting the trial
 * form. Both read the stored access token per call. The submit packs nine String fields into a map
 * that the injected Gson turns into a UTF-8 JSON body.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.FreeTrialContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.FreeCourseGradBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FreeTrialModel extends BaseModel implements FreeTrialContract.FreeTrialModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FreeTrialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<FreeCourseGradBean> getFreeCourseGrade(String url, String teacherId) {
        // The stored token goes before teacherId, matching the service's argument order.
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFreeCourseGrade(url, token, teacherId);
    }

    @Override
    public Observable<CommonBean> submitFreeTrial(String url, String teacherId, String nickname, String name, String type, String studentId, String course, String grade, String teacherPhone, String phone) {
        // Several keys differ from the parameter names: nickname becomes nickName, name becomes
        // studentName and type becomes teachType. Every value is a String, so ids and type are
        // sent as JSON strings, e.g. teacherId 12 as "12".
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        map.put("nickName", nickname);
        map.put("studentName", name);
        map.put("teachType", type);
        map.put("studentId", studentId);
        map.put("course", course);
        map.put("grade", grade);
        // phone and teacherPhone are adjacent String parameters, declared in the reverse order of
        // these puts; swapping them at a call site compiles and silently sends each number under
        // the other's key.
        map.put("phone", phone);
        map.put("teacherPhone", teacherPhone);
        String json = gson.toJson(map);
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitFreeTrial(url, requestBody, token);
    }
}
