/*
 * Loads the student's discount tickets for one ticket type and range and gives them to the view.
 * loadDiscounts reads the stored student id, asks the model for the tickets at the url, runs the
 * request on the io scheduler with retries, and delivers on the main thread while the view lives.
 * On code 200 each server item becomes a Discount in server order. Other codes show the server
 * message, and stream errors go to the shared error handler, followed by a fixed network-error
 * text.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.DiscountContract;
import com.drarilio.mvp.ui.entity.mine.Discount;
import com.drarilio.mvp.ui.entity.mine.DiscountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class DiscountPresenter extends BasePresenter<DiscountContract.DiscountModel, DiscountContract.DiscountView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public DiscountPresenter(DiscountContract.DiscountModel model, DiscountContract.DiscountView rootView) {
        super(model, rootView);
    }

    /**
     * ticketType and rangeType are passed to the model as given; nothing here checks their range.
     */
    public void loadDiscounts(String url, final int ticketType, final int rangeType) {
        // The stored id is text and must parse as a decimal int; for example "1024" gives 1024.
        // Anything else makes parseInt throw NumberFormatException in the caller before any
        // request starts.
        int studentId = Integer.parseInt(com.linsh.utilseverywhere.SharedPreferenceUtils.getString("studentId"));
        mModel.getDiscounts(url, studentId, ticketType, rangeType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDiscountResult((DiscountBean) o);
                    }

                    public void handleDiscountResult(DiscountBean discountBean) {
                        if (discountBean.getCode() == 200) {
                            List<Discount> discountList = new ArrayList<>();
                            List<DiscountBean.DataBean> data = discountBean.getData();
                            // Size is read once, and an empty data list gives showDiscounts an
                            // empty list.
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                DiscountBean.DataBean dataBean = data.get(i);
                                int discountId = dataBean.getDiscountTicketId();
                                String name = dataBean.getDiscountTicketName();
                                String startTime = dataBean.getEffectStart();
                                String endTime = dataBean.getEffectEnd();
                                int isExpired = dataBean.getIsExpire();
                                int isUsed = dataBean.getIsUsed();
                                String useCondition = dataBean.getUseCondition();
                                int shareRange = dataBean.getUseRange();
                                int shareType = dataBean.getTicketType();
                                // Arguments are positional. The first is always 0 and the last two
                                // are always 3 and 3, whatever the server sent, while ticket type
                                // and use range come from each item.
                                Discount discount = new Discount(0, discountId, shareType, useCondition, name, shareRange, startTime, endTime, isExpired, isUsed, 3, 3);
                                discountList.add(discount);
                            }
                            mRootView.showDiscounts(discountList);
                        } else {
                            mRootView.showMessage(discountBean.getMsg());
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
        // Base teardown runs first, then the injected fields are cleared and must not be used
        // afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
