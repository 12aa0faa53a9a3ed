/*
 * Builds the two phone-login requests: one has the server send a verification code, the other logs
 * in with that code. Unlike most models here, both fix their endpoint by appending a path to
 * AppConstants.baseUrl instead of taking a url. Each serializes its payload with the injected Gson
 * and sends it as a UTF-8 JSON body with no token.
 */
package com.drarilio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.LoginContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.LoginBean;
import com.drarilio.mvp.ui.entity.LoginPostBean;
import com.drarilio.utils.ApiService;
import com.drarilio.utils.AppConstants;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract.LoginModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonBean> sendVerifyCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The verifyCodeType value is fixed, so the phone number is the only caller input in this
        // two-key JSON object.
        map.put("verifyCodeType", "student_login");
        // gson is field-injected and set to null by onDestroy, so calling this after destruction
        // throws NullPointerException before any request is built.
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendVerifyCode(AppConstants.baseUrl + "phoneMessage/sendValidateCode", requestBody);
    }

    @Override
    public Observable<LoginBean> loginByPhone(String phone, String code, int categoryId) {
        // categoryId travels in the same body as phone and code; the JSON shape is whatever Gson
        // makes of LoginPostBean's fields.
        LoginPostBean loginPostBean = new LoginPostBean(phone, code, "", categoryId);
        String json = gson.toJson(loginPostBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByPhone(AppConstants.baseUrl + "user/loginByPhone", requestBody);
    }
}
