/*
 * Drives phone login with a verification code. sendVerifyCode asks the model to send a code and
 * reports 0 to the view on success and 1 otherwise. login exchanges the phone, the code and a
 * category id for a session and saves the token and the user id to shared preferences, where the
 * online models read "accessToken". A first login goes to the profile-completion screen instead of
 * the normal success path. Neither method adds schedulers or lifecycle binding, so threading
 * follows whatever the model's Observables use.
 */
package com.drarilio.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.LoginContract;
import com.drarilio.mvp.ui.activity.mine.CompleteMaterialActivity;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.LoginBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application mApplication;


    @Inject
    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    public void sendVerifyCode(String mobile) {
        mModel.sendVerifyCode(mobile).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleVerifyCode((CommonBean) value);
            }

            public void handleVerifyCode(CommonBean commonBean) {
                if (commonBean.getCode() == 200) {
                    // 0 means the code was sent; any other server code maps to 1, and no server
                    // message is shown.
                    mRootView.showCodeResult(0);
                } else {
                    mRootView.showCodeResult(1);
                }
            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showMessage("网络异常");
            }
        });
    }

    public void login(String phone, String verifyCode, int categoryId) {
        mModel.loginByPhone(phone, verifyCode, categoryId).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleLogin((LoginBean) value);
            }

            public void handleLogin(LoginBean loginBean) {
                if (loginBean.getCode() == 200) {
                    LoginBean.DataBean data = loginBean.getData();
                    String accessToken = data.getAccessToken();
                    // The token is saved before the branch, so both first and returning logins
                    // leave it in place for later requests.
                    SharedPreferenceUtils.putString("accessToken", accessToken);
                    String userId = data.getUserId();
                    SharedPreferenceUtils.putString("userId", userId);
                    // The same id is stored under both the "userId" and the "studentId" keys.
                    SharedPreferenceUtils.putString("studentId", userId);
                    // On a first login this opens CompleteMaterialActivity with the user id and
                    // closes the login screen; the "login" flag is not set on this path.
                    if (data.isFirstLogin()) {
                        //展示学生资料
                        Intent intent = new Intent(mApplication.getApplicationContext(), CompleteMaterialActivity.class);
                        intent.putExtra("userId", userId);
                        mRootView.launchActivity(intent);
                        mRootView.killMyself();
                    } else {
                        //界面跳转
                        SharedPreferenceUtils.putBoolean("login", true);
                        mRootView.onLoginSuccess();
                    }
                } else {
                    mRootView.showMessage(loginBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Besides the error handler, the view shows a fixed network-error message.
                mRootView.showMessage("网络异常");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.mApplication = null;
    }
}
