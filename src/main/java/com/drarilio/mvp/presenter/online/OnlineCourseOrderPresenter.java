/*
 * Drives a course-order screen through three server calls: creating an order, fetching WeChat pay
 * parameters, and finishing the order. Each method takes an observable from the model, runs it on
 * the io scheduler with delayed retries, delivers the result on the main thread and is disposed
 * with the view's lifecycle. A response with code 200 becomes a view callback, and any other code
 * shows the server's message. The order id passed to onOrderCreated is what the other two methods
 * take as input, but nothing here enforces that order of calls.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.online.OnlineCourseOrderContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.mvp.ui.entity.online.CreatOnlineOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import javax.inject.Inject;

/**
 * Model and view arrive through the constructor and are held by BasePresenter as mModel and
 * mRootView, which every method below reads.
 */
public class OnlineCourseOrderPresenter extends BasePresenter<OnlineCourseOrderContract.OnlineCourseOrderModel, OnlineCourseOrderContract.OnlineCourseOrderView> {

    /**
     * The constructor leaves these four fields null; they are assigned from outside and cleared
     * again in onDestroy().
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OnlineCourseOrderPresenter(OnlineCourseOrderContract.OnlineCourseOrderModel model, OnlineCourseOrderContract.OnlineCourseOrderView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the create request, with amount forwarded as given and not parsed or checked here.
     */
    public void createOnlineOrder(String url, int specialColumnId, String amount) {
        // The subscribeOn nearest the source decides where the request runs, so the call happens
        // on io and the later subscribeOn(mainThread) does not move it. RetryWithDelay(3, 2)
        // resubscribes after a failure up to three times, two seconds apart, before onError is
        // reached.
        mModel.createOnlineOrder(url, specialColumnId, amount)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast requires the model to emit a CreatOnlineOrder; any other type
                        // throws ClassCastException here.
                        handleCreateResult((CreatOnlineOrder) o);
                    }
                    public void handleCreateResult(CreatOnlineOrder order) {
                        // Only code 200 counts as success; a code of 500, for example, skips
                        // onOrderCreated and shows getMsg() instead.
                        if (order.getCode() == 200) {//创建成功
                            // On success the data payload is the new order's id as an int.
                            int orderId = order.getData();
                            mRootView.onOrderCreated(orderId);
                        } else {
                            mRootView.showMessage(order.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler first,
                        // and the fixed network-error text is shown afterwards, whatever the
                        // failure was.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });

    }

    /**
     * Takes orderId as a String, although creation yields an int. There is no onError override, so
     * a failure after the retries reaches only RxErrorHandler and the view gets no message.
     */
    public void requestWeiXinPay(String url, String orderId) {
        mModel.getWeiXinPayInfo(url, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleWeiXinResult((WeiXinBean) o);
                    }

                    public void handleWeiXinResult(WeiXinBean bean) {
                        // On 200 the seven pay fields are read from data and passed to
                        // showWeiXinPay in the order they are read; a null data would throw on the
                        // next line.
                        if (bean.getCode() == 200) {
                            WeiXinBean.DataBean data = bean.getData();
                            String appId = data.getAppid();
                            String partnerId = data.getPartnerid();
                            String prepayId = data.getPrepayid();
                            String packageStr = data.getPackageStr();
                            String nonceStr = data.getNoncestr();
                            String timeStamp = data.getTimestamp();
                            String sign = data.getSign();
                            mRootView.showWeiXinPay(appId, partnerId, prepayId, packageStr, nonceStr, timeStamp, sign);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }

                    }
                });
    }
    /**
     * Reports the order as paid, and success closes the screen through killMyself. As in
     * requestWeiXinPay, there is no onError override, so failures show nothing in the view.
     */
    public void finishOrder(String url,int orderId){
        mModel.payOnlineOrder(url,orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleFinishResult((CommonBean) o);
                    }

                    public void handleFinishResult(CommonBean bean) {
                        if (bean.getCode() == 200) {
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }

                    }
                });
    }
    /**
     * Nulls the four fields after super.onDestroy() so this presenter stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
