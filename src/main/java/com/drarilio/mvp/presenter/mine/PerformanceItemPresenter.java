/*
 * Fetches one performance record by id and passes its four integer scores and two text fields to
 * the view in a single showGrades call. The request does its network work on the io scheduler with
 * retries and delivers on the main thread. It is also bound to the view's lifecycle. A non-200
 * code shows the server's msg, and a network failure shows a fixed message after rxErrorHandler
 * has run.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.PerformanceItemContract;
import com.drarilio.mvp.ui.entity.mine.PerformanceItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class PerformanceItemPresenter extends BasePresenter<PerformanceItemContract.PerformanceItemModel, PerformanceItemContract.PerformanceItemView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PerformanceItemPresenter(PerformanceItemContract.PerformanceItemModel model, PerformanceItemContract.PerformanceItemView rootView) {
        super(model, rootView);
    }

    /**
     * performanceId goes straight to the model with url; on failure RetryWithDelay gives up to
     * three more attempts, two seconds apart.
     */
    public void requestPerformanceItem(String url, int performanceId) {
        mModel.getPerformanceItem(url, performanceId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PerformanceItemBean>(rxErrorHandler) {
                    @Override
                    public void onNext(PerformanceItemBean performanceItemBean) {
                        handlePerformanceItem(performanceItemBean);
                    }

                    public void handlePerformanceItem(PerformanceItemBean performanceItemBean) {
                        // Only code 200 reads data; any other code shows the server's msg and
                        // skips the scores entirely.
                        if (performanceItemBean.getCode() == 200) {
                            PerformanceItemBean.DataBean dataBean = performanceItemBean.getData();
                            int positivity = dataBean.getPositivity();
                            int notice = dataBean.getNotice();
                            int knowlegeMaster = dataBean.getKnowlegeMaster();
                            int previousHomework = dataBean.getPreviousHomework();
                            String commentTeacher = dataBean.getComment();
                            String knowlegeSummarize = dataBean.getKnowlegeSummarize();
                            // The trailing 1 is passed as a constant on every success; the other
                            // six arguments follow the order in which they are read above.
                            mRootView.showGrades(positivity, notice, knowlegeMaster, previousHomework, commentTeacher, knowlegeSummarize, 1);
                        } else {
                            mRootView.showMessage(performanceItemBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // rxErrorHandler handles the failure first, then the view shows a fixed
                        // message string.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base teardown, the injected references are cleared so none outlive the presenter.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
