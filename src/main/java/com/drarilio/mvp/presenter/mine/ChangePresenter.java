/*
 * Sends a change of two key/value pairs through the model. On code 200 the view sends its event
 * and closes; other codes show the server's message, and failures show a fixed network-error text.
 * The model's observable alone decides the threading.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.ChangeContract;
import com.drarilio.mvp.ui.entity.CommonBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangePresenter extends BasePresenter<ChangeContract.Model, ChangeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangePresenter(ChangeContract.Model model, ChangeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Both keys come before both values, in the order key1, key2, value1, value2, so callers pass
     * the pairs split rather than interleaved.
     */
    public void changeInfo(String url, String key1, String key2, String value1, String value2) {
        mModel.changeInfo(url,key1,key2,value1,value2).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The model must emit a CommonBean, because any other type fails this
                        // cast.
                        handleResult((CommonBean) value);
                    }

                    public void handleResult(CommonBean bean) {
                        if (bean.getCode() == 200) {
                            mRootView.sendChangeEventAndFinish();
                        }else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after the error handler has processed the throwable.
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
