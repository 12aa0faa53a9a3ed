/*
 * Sends two requests through the injected model: one reads how many discount tickets fit an
 * appointment, and one submits an order. Both use the same chain. The request runs on an io
 * thread, is retried on error, is observed on the main thread and is bound to the view's
 * lifecycle. Then the response is cast and checked for code 200. On 200, the data goes to a view
 * method. Any other code shows the server message, and a failure left after the retries shows a
 * fixed network-error message.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.AppointmentContract.AppointmentModel;
import com.drarilio.mvp.contract.home.AppointmentContract.AppointmentView;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.OrderBean;
import com.drarilio.mvp.ui.entity.home.TicketNumBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fetches the discount-ticket count and creates orders, passing each result to mRootView on the
 * main thread.
 */
public class AppointmentPresenter extends BasePresenter<AppointmentModel,AppointmentView> {
    /**
     * Handed to every ErrorHandleSubscriber below, which reports request errors through it before
     * the onError overrides add their own message.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * BasePresenter keeps the injected model and view as mModel and mRootView, which both requests
     * use.
     */
    @Inject public AppointmentPresenter(AppointmentModel model, AppointmentView rootView) {
        super(model, rootView);
    }
    /**
     * 获得折扣券数量
     */
    public void getDiscountTicketNum(String url, String totalTime, int teachType, int studentId, int paramId, int teacherId){
        // The io subscribeOn sits nearest the source, so the request and each retry run off the
        // main thread, while observeOn delivers onNext and onError on the main thread, where
        // mRootView can be updated.
        mModel.bookAppointment(url,totalTime,teachType,studentId,paramId,teacherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be a TicketNumBean for this cast to succeed.
                        handleTicketNum((TicketNumBean) o);
                    }
                    public void handleTicketNum (TicketNumBean data){
                        // Only code 200 counts as success: a response count of 2, for example,
                        // calls setDiscountTicketNum(2).
                        if (data.getCode() == 200){
                            int count = data.getData().getCount();
                            mRootView.setDiscountTicketNum(count);
                        }else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Runs only after the retries are used up; super passes the error to the
                        // RxErrorHandler first.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * 创建订单
     */
    public void payOrder(String url,OrderBean orderBean){
        // Same scheduling, retry and lifecycle binding as getDiscountTicketNum; each retry
        // subscribes to the submitOrder source again.
        mModel.submitOrder(url,orderBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handlePayOrder((CommonBean) o);
                    }
                    public void handlePayOrder(CommonBean data){
                        if (data.getCode() == 200){
                            // On success the CommonBean's data must hold a String, which goToPay
                            // receives; this local url hides the method's url parameter.
                            String url = (String) data.getData();
                            mRootView.goToPay(url);                        }else {
                            mRootView.showMessage(data.getMsg());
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
        // After super.onDestroy() the injected fields are cleared, so this presenter keeps no reference to
        // them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
