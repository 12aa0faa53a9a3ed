/*
 * Declares the login MVP pair. The model sends a verification code and logs in by phone and code,
 * each as an Observable. The view gets an int code result and a success callback.
 */
package com.drarilio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.LoginBean;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        void showCodeResult(int result);

        void onLoginSuccess();
    }

    interface LoginModel extends IModel {
        Observable<CommonBean> sendVerifyCode(String phone);

        Observable<LoginBean> loginByPhone(String phone, String code, int categoryId);
    }
}
