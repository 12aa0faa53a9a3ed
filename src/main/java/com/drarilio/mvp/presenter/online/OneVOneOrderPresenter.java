/*
 * Fetches one-to-one orders and flattens each entry into an OrderItemBean for the view. loadOrders
 * runs the model request on the io scheduler with delayed retries and handles the response on the
 * main thread in handleOrders. On code 200, each entry's studentOrder fields and its schedule list
 * go into a new list that is passed to showOrders. Other codes show the server's message. Failed
 * requests show a fixed message after the RxErrorHandler has processed them.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.OneVOneOrderContract;
import com.drarilio.mvp.ui.entity.mine.OrderBean;
import com.drarilio.mvp.ui.entity.mine.OrderItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class OneVOneOrderPresenter extends BasePresenter<OneVOneOrderContract.OneVOneOrderModel, OneVOneOrderContract.OneVOneOrderView> {
    /**
     * Dagger injects this after construction, and the subscriber in loadOrders is created with it.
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
     * Dagger supplies the model and view, which the base class keeps as mModel and mRootView.
     */
    @Inject
    public OneVOneOrderPresenter(OneVOneOrderContract.OneVOneOrderModel model, OneVOneOrderContract.OneVOneOrderView rootView) {
        super(model, rootView);
    }

    public void loadOrders(String url) {
        // Subscribed on io and retried up to 3 times, 2 seconds apart. It is observed on the main
        // thread and bound to the view's lifecycle.
        mModel.getOneVOneOrders(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(OrderBean o) {
                        handleOrders(o);
                    }

                    public void handleOrders(OrderBean o) {
                        int code = o.getCode();
                        // The list is created before the code check but reaches the view only on
                        // code 200. An empty data list sends an empty list.
                        List<OrderItemBean> orders = new ArrayList<>();
                        if (code == 200) {
                            List<OrderBean.DataBean> data = o.getData();
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                OrderBean.DataBean dataBean = data.get(i);
                                // Every field below comes from the entry's studentOrder. Note that
                                // the value stored as phase is the grade name.
                                String created = dataBean.getStudentOrder().getCreated();
                                String nickname = dataBean.getStudentOrder().getNickname();
                                int isPay = dataBean.getStudentOrder().getIsPay();
                                String phase = dataBean.getStudentOrder().getGradeName();
                                String course = dataBean.getStudentOrder().getCourseName();
                                int totalFee = dataBean.getStudentOrder().getTotalFee();
                                String orderId = dataBean.getStudentOrder().getOrderId();
                                String teacherId = dataBean.getStudentOrder().getTeacherId();
                                String totalTime = dataBean.getStudentOrder().getTotalTime();
                                // The schedule list is handed over as the same object rather than
                                // a copy, so the item and the response share it.
                                List<OrderBean.DataBean.ScheduleListBean> lists = dataBean.getScheduleList();
                                // OrderItemBean takes (created, nickname, isPay, phase, course,
                                // totalFee, lists, orderId, teacherId, totalTime). Several
                                // neighbouring arguments are Strings, so their order must match
                                // the constructor.
                                OrderItemBean bean = new OrderItemBean(created, nickname, isPay, phase, course, totalFee, lists, orderId, teacherId, totalTime);
                                orders.add(bean);
                            }
                            mRootView.showOrders(orders);
                        } else {
                            mRootView.showMessage(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shown only after the RxErrorHandler has processed the error. The cause
                        // is not passed to the view.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected helpers after the base cleanup. A later loadOrders call would build
        // its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
