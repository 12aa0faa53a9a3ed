/*
 * Fetches the signed-in user's profile for the mine screen and hands it to the view. getUserInfo
 * runs the request on the io scheduler with retries and delivers results on the main thread, bound
 * to the view lifecycle. On a 200 response it saves the assistant id and the phone to shared
 * preferences, then shows the head image, name, grade and phone. Other codes show the server's
 * message, and transport errors show a fixed network-error message.
 */
package com.drarilio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.MineContract;
import com.drarilio.mvp.ui.entity.mine.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.MineModel, MineContract.MineView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application mApplication;


    @Inject
    public MinePresenter(MineContract.MineModel model, MineContract.MineView rootView) {
        super(model, rootView);
    }


    /**
     * The caller supplies the token; this presenter does not read it from preferences.
     */
    public void getUserInfo(String url, String accessToken) {
        mModel.getUser(url, accessToken)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleUserInfo((UserBean) value);
                    }

                    public void handleUserInfo(UserBean userBean) {
                        if (userBean.getCode() == 200) {
                            UserBean.DataBean data = userBean.getData();
                            String gradeName = data.getGradeName();
                            String headImage = data.getHeadImage();
                            String username = data.getUsername();
                            String phone = data.getPhone();
                            // String.valueOf stores the id as text whatever its type; for example,
                            // 15 is saved as "15" under "assistantId".
                            SharedPreferenceUtils.putString("assistantId", String.valueOf(data.getSysAssistantId()));
                            SharedPreferenceUtils.putString("phone", phone);
                            // The preferences are written before this call, so they hold the new
                            // values even if the view update fails.
                            mRootView.showUserInfo(headImage, username, gradeName, phone);
                        } else {
                            mRootView.showMessage(userBean.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The fixed message is shown after the error handler has processed the
                        // failure.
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
