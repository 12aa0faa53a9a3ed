/*
 * Serves a payment screen for an existing order: it loads the TV order's details, fetches WeChat
 * pay parameters, and reports the order as finished. Each public method starts its own model
 * request through the same pipeline: io subscription, three delayed retries, main-thread delivery
 * and lifecycle binding. Each checks the response code for 200 before it touches the view. On
 * success the view receives the order fields, the seven pay parameters, or is closed through
 * killMyself; other codes show the server's message. The methods share no state beyond the
 * injected helpers, so the view decides the order in which they are called.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.ContinuePayContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrderDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class ContinuePayPresenter extends BasePresenter<ContinuePayContract.ContinuePayModel, ContinuePayContract.ContinuePayView> {
    /**
     * Dagger injects this after construction, and every subscriber in this class is created with
     * it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    /**
     * Dagger supplies the model and view, and the base class stores them as mModel and mRootView.
     */
    @Inject
    public ContinuePayPresenter(ContinuePayContract.ContinuePayModel model, ContinuePayContract.ContinuePayView rootView) {
        super(model, rootView);
    }

    /**
     * orderId is a String here, while finishOrder and loadTvOrderDetails take an int id.
     */
    public void payWithWeixin(String url, String orderId) {
        // The request is subscribed on io and retried up to 3 times, 2 seconds apart. It is then
        // observed on the main thread and bound to the view's lifecycle, like the other two
        // requests in this class.
        mModel.getWeiXinPayInfo(url, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeiXinBean>(mErrorHandler) {
                    @Override
                    public void onNext(WeiXinBean bean) {
                        handleWeiXinBean(bean);
                    }

                    public void handleWeiXinBean(WeiXinBean bean) {
                        // Only code 200 reads the pay data. Any other code shows the server's msg
                        // and leaves the view's pay parameters unset by this call.
                        if (bean.getCode() == 200) {
                            WeiXinBean.DataBean data = bean.getData();
                            String appid = data.getAppid();
                            String partnerid = data.getPartnerid();
                            String prepayid = data.getPrepayid();
                            String packageX = data.getPackageStr();
                            String noncestr = data.getNoncestr();
                            String timestamp = data.getTimestamp();
                            String sign = data.getSign();
                            // The seven values are passed in the order appid, partnerid, prepayid,
                            // package, noncestr, timestamp, sign. All are Strings, so the view's
                            // parameter order must match this call, because the compiler cannot
                            // catch a swap.
                            mRootView.setPayParams(appid, partnerid, prepayid, packageX, noncestr, timestamp, sign);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    public void finishOrder(String url, int orderId) {
        // This uses the same pipeline as above but has no onError override. A failure after the
        // retries goes only to the RxErrorHandler, and the view shows no message.
        mModel.continuePay(url, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        handleFinishResult(commonBean);
                    }

                    public void handleFinishResult(CommonBean commonBean) {
                        if (commonBean.getCode() == 200) {
                            // A 200 code closes the view, and nothing else is reported to it.
                            // Other codes leave the view open with the server's message.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(commonBean.getMsg());
                        }
                    }
                });
    }

    public void loadTvOrderDetails(String url, int orderId) {
        mModel.getTvOrderDetails(url, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlineTvOrderDetails>(mErrorHandler) {
                    @Override
                    public void onNext(OnlineTvOrderDetails details) {
                        handleTvOrderDetails(details);
                    }

                    public void handleTvOrderDetails(OnlineTvOrderDetails details) {
                        // Order fields are read only on code 200. Other codes show the server's
                        // msg and showOrderInfo is not called.
                        if (details.getCode() == 200) {
                            OnlineTvOrderDetails.DataBean data = details.getData();
                            int id = data.getId();
                            double amount = data.getAmount();
                            String showImg = data.getShowImg();
                            int counts = data.getCounts();
                            int payWay = data.getPayWay();
                            int isPay = data.getIsPay();
                            String created = data.getCreated();
                            String name = data.getName();
                            // The fields are passed straight through: amount stays a double, and
                            // payWay and isPay stay ints, so the view interprets their values.
                            mRootView.showOrderInfo(id, amount, showImg, counts, payWay, isPay, created, name);
                        } else {
                            mRootView.showMessage(details.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This fixed message appears only after the RxErrorHandler has processed
                        // the error.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected helpers after the base cleanup. A later call would create its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
