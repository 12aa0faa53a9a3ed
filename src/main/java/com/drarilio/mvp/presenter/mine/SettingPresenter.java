/*
 * Loads the user's profile, fetches an upload token, and sends a new head image URL, each as an
 * independent request to a given url. The profile and head-image requests do their network work on
 * io with retries and deliver on the main thread. They end in showMessage on a non-200 code or a
 * failure. The token request has no observeOn and no code check. The three methods share no state,
 * and the view receives each result through its own callback.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.SettingContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.ImageToken;
import com.drarilio.mvp.ui.entity.mine.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.SettingModel, SettingContract.SettingView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SettingPresenter(SettingContract.SettingModel model, SettingContract.SettingView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the profile at url; up to three retries, two seconds apart, run before onError.
     */
    public void requestUserInfo(String url) {
        mModel.getUserInfo(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserBean>(rxErrorHandler) {
                    @Override
                    public void onNext(UserBean userBean) {
                        handleUserInfo(userBean);
                    }

                    public void handleUserInfo(UserBean userBean) {
                        // Only code 200 reads data; any other code shows the server's msg and the
                        // profile fields are not touched.
                        if (userBean.getCode() == 200) {
                            UserBean.DataBean userInfo = userBean.getData();
                            String headImage = userInfo.getHeadImage();
                            String phone = userInfo.getPhone();
                            String username = userInfo.getUsername();
                            String gradeName = userInfo.getGradeName();
                            String courseName = userInfo.getCourseName();
                            // Address number and birthday are cast to String from the bean's
                            // getters; a null value passes the cast unchanged.
                            String addressNo = (String) userInfo.getAddressNo();
                            String school = userInfo.getSchool();
                            String birthday = (String) userInfo.getBirthday();
                            int courseId = userInfo.getCourseId();
                            int gradeId = userInfo.getGradeId();
                            // The view receives ten values in the order they are read, with
                            // courseId and gradeId last.
                            mRootView.showUserInfo(headImage, phone, username,
                                    gradeName, courseName, addressNo, school, birthday, courseId, gradeId);
                        } else {
                            mRootView.showMessage(userBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Fetches an upload token. Without observeOn, setUploadKey runs on the thread that emits the
     * token rather than being moved to the main thread. Without an onError override, failures are
     * handled only by rxErrorHandler.
     */
    public void requestUploadToken(String url) {
        mModel.getImageToken(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ImageToken>(rxErrorHandler) {
                    @Override
                    public void onNext(ImageToken imageToken) {
                        handleUploadToken(imageToken);
                    }

                    public void handleUploadToken(ImageToken imageToken) {
                        // No code check is made: whatever uptoken the response holds is passed to
                        // the view.
                        String token = imageToken.getUptoken();
                        mRootView.setUploadKey(token);
                    }
                });
    }

    /**
     * Sends the new head image URL to url. Only code 200 calls onIconUploaded.
     */
    public void updateUserField(String url, String headImageUrl) {
        // Uses the same retry and threading chain as requestUserInfo, so the view callbacks below
        // run on the main thread.
        mModel.updateHeadImage(url, headImageUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(rxErrorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        handleResult(commonBean);
                    }

                    public void handleResult(CommonBean commonBean) {
                        if (commonBean.getCode() == 200) {
                            mRootView.onIconUploaded();
                        } else {
                            mRootView.showMessage(commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // rxErrorHandler handles the failure first, then the view shows a fixed
                        // message string.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base teardown, the injected references are cleared so none outlive the presenter.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
