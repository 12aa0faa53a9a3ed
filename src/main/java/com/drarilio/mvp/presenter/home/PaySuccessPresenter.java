/*
 * Sends an order-status update and reports the outcome to the pay-success view. updateOrderStatus
 * passes url and an UpdateOrder to the model. A CommonBean with code 200 triggers updateSuccess(),
 * and any other code shows the server's msg. A failed request ends in a fixed network-error
 * message.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.PaySuccessContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.UpdateOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PaySuccessPresenter extends BasePresenter<PaySuccessContract.PaySuccessModel, PaySuccessContract.PaySuccessView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public PaySuccessPresenter(PaySuccessContract.PaySuccessModel model, PaySuccessContract.PaySuccessView rootView) {
        super(model, rootView);
    }

    /**
     * 更新当前订单状态
     */
    public void updateOrderStatus(String url, UpdateOrder order) {
        // The update runs on the io scheduler and its result is observed on the main thread. That
        // way updateSuccess and showMessage run where the view can be changed.
        mModel.updateOrder(url, order).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(errorHandler) {
                    @Override
                    public void onNext(CommonBean bean) {
                        handleUpdateResult(bean);
                    }


                    public void handleUpdateResult(CommonBean bean) {
                        // On success only the code is checked; updateSuccess() receives no data
                        // from bean.
                        if(bean.getCode()==200){
                            mRootView.updateSuccess();

                        }else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands t to the injected RxErrorHandler before the view
                        // message is shown.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are nulled only after super.onDestroy(), and nothing here may read
        // errorHandler afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
