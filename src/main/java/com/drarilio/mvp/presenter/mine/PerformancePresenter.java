/*
 * Fetches a list of performance records and converts each response entry into a Performance item
 * for the view. The request does its network work on the io scheduler, retries on failure, and
 * delivers on the main thread while bound to the view's lifecycle. A 200 code produces one
 * showPerformance call with the whole list. Any other code, or a failure after the retries, ends
 * in showMessage instead.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.PerformanceContract;
import com.drarilio.mvp.ui.entity.mine.Performance;
import com.drarilio.mvp.ui.entity.mine.PerformanceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class PerformancePresenter extends BasePresenter<PerformanceContract.PerformanceModel, PerformanceContract.PerformanceView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PerformancePresenter(PerformanceContract.PerformanceModel model, PerformanceContract.PerformanceView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the list at url; up to three retries, two seconds apart, run before onError is
     * reached.
     */
    public void requestPerformance(String url) {
        mModel.getPerformance(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PerformanceBean>(rxErrorHandler) {
                    @Override
                    public void onNext(PerformanceBean performanceBean) {
                        handlePerformance(performanceBean);
                    }

                    public void handlePerformance(PerformanceBean performanceBean) {
                        if (performanceBean.getCode() == 200) {
                            // A fresh list is built per response, so each showPerformance call
                            // carries only this response's items; an empty data array still
                            // produces a call, with an empty list.
                            List<Performance> performances = new ArrayList<>();
                            for (PerformanceBean.DataBean dataBean : performanceBean.getData()) {
                                // The performance id is held under the name courseId and goes to
                                // the Performance constructor in sixth position.
                                int courseId = dataBean.getPerformanceId();
                                String startTime = dataBean.getStartTime();
                                String endTime = dataBean.getEndTime();
                                String courseDate = dataBean.getCourseDate();
                                String nickname = dataBean.getNickname();
                                int isRead = dataBean.getIsStudentRead();
                                String created = dataBean.getCreated();
                                String touxiang = dataBean.getTeacherImg();

                                // Constructor order is startTime, endTime, courseDate, nickname,
                                // isRead, courseId, created, touxiang; for an entry with
                                // performanceId 7 and isStudentRead 0, the item gets 7 as its id
                                // and 0 as its read flag.
                                Performance performance = new Performance(startTime, endTime, courseDate, nickname, isRead, courseId, created, touxiang);
                                performances.add(performance);
                            }
                            mRootView.showPerformance(performances);
                        } else {
                            mRootView.showMessage(performanceBean.getMsg());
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
