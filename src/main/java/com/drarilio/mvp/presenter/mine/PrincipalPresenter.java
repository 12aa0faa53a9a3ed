/*
 * Submits a typed piece of content to url and reports the outcome to the view: onSubmitSuccess for
 * code 200, otherwise the server's msg, or a fixed message on failure. The subscription is bound
 * to the view's lifecycle.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.PrincipalContract;
import com.drarilio.mvp.ui.entity.CommonBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import javax.inject.Inject;

public class PrincipalPresenter extends BasePresenter<PrincipalContract.PrincipalModel, PrincipalContract.PrincipalView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PrincipalPresenter(PrincipalContract.PrincipalModel model, PrincipalContract.PrincipalView rootView) {
        super(model, rootView);
    }

    public void submitPrincipal(String url, String type, String content) {
        // No scheduler operators are applied, so subscription and callbacks run on whatever
        // threads the model's observable uses. There is no retry either: a single failed attempt
        // goes straight to onError.
        mModel.submitPrincipal(url, type, content)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(rxErrorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        handleResult(commonBean);
                    }

                    public void handleResult(CommonBean commonBean) {
                        // Code 200 is the only success value; every other code passes the server's
                        // msg to the view.
                        if (commonBean.getCode() == 200) {
                            mRootView.onSubmitSuccess();
                        } else {
                            mRootView.showMessage(commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // rxErrorHandler processes the failure before the view shows a fixed
                        // message string.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base teardown, the injected references are cleared.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
