/*
 * Sends a birthday update through the model. On code 200 the view sends its event and closes;
 * other codes show the server's message, and failures show a fixed network-error text. No
 * scheduler or retry is applied here, so the threading comes entirely from the model's observable.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.ChangeBirthdayContract;
import com.drarilio.mvp.ui.entity.CommonBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangeBirthdayPresenter extends BasePresenter<ChangeBirthdayContract.Model, ChangeBirthdayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangeBirthdayPresenter(ChangeBirthdayContract.Model model, ChangeBirthdayContract.View rootView) {
        super(model, rootView);
    }

    public void changeBirthday(final String url, String birthday) {
        // Bound to the view's lifecycle so callbacks stop once the view ends, and a failure is not
        // retried.
        mModel.updateBirthday(url, birthday)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The model must emit a CommonBean, because any other type fails this
                        // cast.
                        handleResult((CommonBean) value);
                    }

                    public void handleResult(CommonBean bean) {
                        if (bean.getCode() == 200) {
                            mRootView.sendBirthdayEventAndFinish();
                        }else{
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the throwable before the view shows the fixed
                        // network-error text.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
