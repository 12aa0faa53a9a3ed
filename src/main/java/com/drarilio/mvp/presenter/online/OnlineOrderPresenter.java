/*
 * Fetches online-course orders and hands them to the view as a flat list. loadOnlineOrders
 * requests them from the model on the io scheduler with retries. On the main thread it converts
 * each server row into an OnlineTvOrder for showOnlineOrders. A non-200 code shows the server
 * message, a transport failure shows a fixed network-error text, and the injected fields are
 * released in onDestroy.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.online.OnlineOrderContract;
import com.drarilio.mvp.ui.entity.mine.OnlineOrderBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import javax.inject.Inject;

public class OnlineOrderPresenter extends BasePresenter<OnlineOrderContract.OnlineOrderModel, OnlineOrderContract.OnlineOrderView> {

    /**
     * Assigned by injection after construction and nulled in onDestroy. Only mErrorHandler is read
     * in this class, by the ErrorHandleSubscriber.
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
    public OnlineOrderPresenter(OnlineOrderContract.OnlineOrderModel model, OnlineOrderContract.OnlineOrderView rootView) {
        super(model, rootView);
    }

    public void loadOnlineOrders(String url) {
        // Runs on io, because the first subscribeOn wins, and retries up to three times two
        // seconds apart. It then observes on the main thread, and the lifecycle binding drops the
        // result if the view ends first.
        mModel.getOnlineOrders(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleOrdersResult((OnlineOrderBean) o);
                    }

                    public void handleOrdersResult(OnlineOrderBean bean) {
                        // Code 200 is the only success value. Rows are copied in server order, so
                        // an empty rows list still reaches showOnlineOrders as an empty list.
                        if (bean.getCode() == 200) {
                            List<OnlineTvOrder> orders = new ArrayList<>();
                            OnlineOrderBean.DataBean data1 = bean.getData();
                            List<OnlineOrderBean.DataBean.RowsBean> beans = data1.getRows();
                            for (OnlineOrderBean.DataBean.RowsBean bean1 : beans) {
                                String name = bean1.getName();
                                String showImg = bean1.getShowImg();
                                int isPay = bean1.getIsPay();
                                double amount = bean1.getAmount();
                                int counts = bean1.getCounts();
                                String created = bean1.getCreated();
                                int id = bean1.getId();
                                // isPay is passed as the raw int and amount as a double, both
                                // unchanged from the row.
                                OnlineTvOrder order = new OnlineTvOrder(name, showImg, isPay, amount, counts, created, id);
                                orders.add(order);
                            }
                            mRootView.showOnlineOrders(orders);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable goes to RxErrorHandler before the generic network-error
                        // message is shown.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
