/*
 * Loads one order's details by id and hands its fields to the view as separate arguments.
 * loadCourseDetails gets the request from the model and runs it with delayed retries, bound to the
 * view's lifecycle. On code 200 it unpacks the data object into the eight arguments of
 * showOrderDetails. Other codes show the server's msg, and stream errors go to the RxErrorHandler
 * before a fixed text is shown.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.OnlineTvCourseDetailsContract;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrderDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @description 订单详情
 */
public class OnlineTvCourseDetailsPresenter extends BasePresenter<OnlineTvCourseDetailsContract.OnlineTvCourseDetailsModel, OnlineTvCourseDetailsContract.OnlineTvCourseDetailsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public OnlineTvCourseDetailsPresenter(OnlineTvCourseDetailsContract.OnlineTvCourseDetailsModel model, OnlineTvCourseDetailsContract.OnlineTvCourseDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * Loads one order's details by id. The request runs on io with up to 3 retries, 2 s
     * apart, on transport errors only; results arrive on the main thread.
     */
    public void loadCourseDetails(String url, int orderId) {
        mModel.getTvCourseDetails(url, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlineTvOrderDetails>(errorHandler) {
                    @Override
                    public void onNext(OnlineTvOrderDetails onlineTvOrderDetails) {
                        handleOrderDetails(onlineTvOrderDetails);
                    }

                    // On 200, data must be non-null. Its fields are read one by one and passed by
                    // position, so the order must match showOrderDetails, where several ints and
                    // Strings sit next to each other.
                    public void handleOrderDetails(OnlineTvOrderDetails onlineTvOrderDetails) {
                        if (onlineTvOrderDetails.getCode() == 200) {
                            OnlineTvOrderDetails.DataBean data = onlineTvOrderDetails.getData();
                            int id = data.getId();
                            // amount is passed as the raw double; no formatting is applied.
                            double amount = data.getAmount();
                            String showImg = data.getShowImg();
                            int counts = data.getCounts();
                            int payWay = data.getPayWay();
                            int isPay = data.getIsPay();
                            // created goes to the view as the raw string from the response,
                            // without parsing.
                            String created = data.getCreated();
                            String name = data.getName();
                            mRootView.showOrderDetails(id, amount, showImg, counts, payWay, isPay, created, name);
                        } else {
                            // For any other code showOrderDetails is skipped and only the server's
                            // msg is shown.
                            mRootView.showMessage(onlineTvOrderDetails.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the error before the fixed text is shown.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
