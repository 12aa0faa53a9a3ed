/*
 * Requests payment parameters for an order as a WeiXinBean and passes them to the pay-method view.
 * requestWeiXinOrder sends url and orderId through the model and handles the response on the main
 * thread. On code 200 it passes seven data fields to setWeiXinOrderInfor; any other code, or a
 * failed request, ends in showMessage. The injected errorHandler is read when each request is
 * built, and onDestroy() nulls it.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.PayMethodContract;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PayMethodPresenter extends BasePresenter<PayMethodContract.PayMethodModel, PayMethodContract.PayMethodView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public PayMethodPresenter(PayMethodContract.PayMethodModel model, PayMethodContract.PayMethodView rootView) {
        super(model, rootView);
    }

    /**
     * 向服务器请求微信支付参数信息
     */
    public void requestWeiXinOrder(String url, String orderId) {
        // Up to 3 retries, 2 seconds apart, resend the same url and orderId before onError is
        // reached.
        mModel.getWeiXinPay(url, orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeiXinBean>(errorHandler) {
                    @Override
                    public void onNext(WeiXinBean weiXinBean) {
                        handleWeiXinOrder(weiXinBean);
                    }


                    public void handleWeiXinOrder(WeiXinBean weiXinBean) {
                        // Code 200 is the only success case. data is read only then, and each of
                        // its seven strings goes to the view unchanged.
                        if (weiXinBean.getCode() == 200) {
                            WeiXinBean.DataBean data = weiXinBean.getData();
                            String appid = data.getAppid();
                            String partnerid = data.getPartnerid();
                            String prepayid = data.getPrepayid();
                            String packageStr = data.getPackageStr();
                            String noncestr = data.getNoncestr();
                            String timestamp = data.getTimestamp();
                            String sign = data.getSign();

                            // setWeiXinOrderInfor takes seven Strings by position, so this order
                            // (appid, partnerid, prepayid, packageStr, noncestr, timestamp, sign)
                            // must match its parameters. A swap would still compile.
                            mRootView.setWeiXinOrderInfor(appid, partnerid, prepayid, packageStr, noncestr, timestamp, sign);
                        } else {
                            mRootView.showMessage(weiXinBean.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // The fixed network-error message comes after the RxErrorHandler's own
                        // handling. It appears once per request, after the retries are used up.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the fields are nulled, so a request that needs
        // errorHandler must not start after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
