/*
 * Sends the user's completed profile fields to the server and reports the outcome. submitMaterial
 * passes every argument to the model unchanged and subscribes to the result. On code 200 it
 * records a login flag in shared preferences and then tells the view. Other codes show the server
 * message, and a stream error reaches the shared error handler before a fixed network-error text.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.CompleteMaterialContract;
import com.drarilio.mvp.ui.entity.CommonBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import javax.inject.Inject;

public class CompleteMaterialPresenter extends BasePresenter<CompleteMaterialContract.CompleteMaterialModel, CompleteMaterialContract.CompleteMaterialView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public CompleteMaterialPresenter(CompleteMaterialContract.CompleteMaterialModel model, CompleteMaterialContract.CompleteMaterialView rootView) {
        super(model, rootView);
    }

    public void submitMaterial(String url, String courseId, String courseName, String gradeId, String gradeName, String username, String studentId, String school) {
        // No scheduler, retry or lifecycle binding is applied here, so the request runs and
        // delivers on whatever thread the model's observable uses, and only one attempt is made.
        mModel.completeMaterial(url, courseId, courseName, gradeId, gradeName, username, studentId, school)
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleMaterialResult((CommonBean) o);
                    }

                    public void handleMaterialResult(CommonBean submitBean) {
                        if (submitBean.getCode() == 200) {
//                            成功
                            com.linsh.utilseverywhere.SharedPreferenceUtils.putBoolean("login", true);
                            // The flag is written before onCompleteSuccess, so code run from that
                            // callback already reads login as true.
                            mRootView.onCompleteSuccess();
                        } else {
                            mRootView.showMessage(submitBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
