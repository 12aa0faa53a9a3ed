/*
 * Each loadDiscountTickets call sends one request through the injected model and turns a
 * successful response into Discount objects for the view. The request runs on an io thread, is
 * retried on error, is observed on the main thread and is bound to the view's lifecycle. A
 * code-200 response is converted entry by entry. Any other code shows the server message, and an
 * error left after the retries goes to the RxErrorHandler and then shows a fixed network-error
 * message.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.DiscountTicketContract;
import com.drarilio.mvp.ui.activity.home.TicketBean;
import com.drarilio.mvp.ui.entity.mine.Discount;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the user's discount tickets for an order's total time, teach type, student, param and
 * teacher and hands them to mRootView as Discount objects.
 */
public class DiscountTicketPresenter extends BasePresenter<DiscountTicketContract.DiscountTicketModel, DiscountTicketContract.DiscountTicketView> {
    /**
     * Given to the ErrorHandleSubscriber, which reports request errors through it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public DiscountTicketPresenter(DiscountTicketContract.DiscountTicketModel model, DiscountTicketContract.DiscountTicketView rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户折扣券
     */
    public void loadDiscountTickets(String url, String totalTime, int teachType, int studentId, int paramId, int teacherId) {
        // The io subscribeOn nearest the source keeps the request and its retries off the main
        // thread, and results are delivered on the main thread.
        mModel.getDiscountTicket(url, totalTime, teachType, studentId, paramId, teacherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be a TicketBean for this cast to succeed.
                        handleTickets((TicketBean) o);
                    }

                    public void handleTickets(TicketBean data) {
                        // A new list per response, so tickets from one call never mix with
                        // another's.
                        List<Discount> ticketList = new ArrayList<Discount>();
                        if (data.getCode() == 200) {
                            List<TicketBean.DataBean> dataBean = data.getData();
                            // An empty data list still reaches mRootView.setTicketList as an empty
                            // list, so the view is told there are no tickets rather than left
                            // unchanged.
                            int size = dataBean.size();
                            for (int i = 0; i < size; i++) {
                                TicketBean.DataBean bean = dataBean.get(i);
                                int discountTicketId = bean.getDiscountTicketId();
                                String discountTicketName = bean.getDiscountTicketName();
                                String effectStart = bean.getEffectStart();
                                String effectEnd = bean.getEffectEnd();
                                String useCondition = bean.getUseCondition();
                                int isCanUse = bean.getIsCanUse();
                                int isUsed = bean.getIsUsed();
                                int isExpire = bean.getIsExpire();
                                int ticketType = bean.getTicketType();
                                int useRange = bean.getUseRange();
                                int id = bean.getId();
                                // Fields are copied across unchanged and in response order; the
                                // final argument is passed as 0 for every ticket.
                                Discount discount = new Discount(id, discountTicketId, ticketType,useCondition,discountTicketName,
                                        useRange, effectStart, effectEnd,
                                        isExpire, isUsed, isCanUse ,0);
                                ticketList.add(discount);
                            }
                            // Called once after the loop, so the view gets the whole list in one
                            // call.
                            mRootView.setTicketList(ticketList);
                        } else {
                            // A non-200 code leaves the view's list as it was and only shows the
                            // server message.
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after super.onError has passed the error to the RxErrorHandler,
                        // and only once the retries are spent.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy() the injected fields are cleared.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
