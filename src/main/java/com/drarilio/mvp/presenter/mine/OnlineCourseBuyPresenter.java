/*
 * Requests a list of recent courses and maps each entry into a RecentCourse for the view.
 * loadRecentCourses calls the model on an IO thread with retries, observes on the main thread, and
 * is bound to the view's lifecycle. The subscriber builds the list on code 200, otherwise shows
 * the server's msg, and on errors shows a fixed message after the error handler runs. onDestroy
 * clears the injected references.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.OnlineCourseBuyContract;
import com.drarilio.mvp.ui.entity.mine.RecentCourse;
import com.drarilio.mvp.ui.entity.mine.RecentLearnBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the recent-learning courses and maps each to a RecentCourse.
 */
public class OnlineCourseBuyPresenter extends BasePresenter<OnlineCourseBuyContract.OnlineCourseBuyModel, OnlineCourseBuyContract.OnlineCourseBuyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public OnlineCourseBuyPresenter(OnlineCourseBuyContract.OnlineCourseBuyModel model, OnlineCourseBuyContract.OnlineCourseBuyView rootView) {
        super(model, rootView);
    }

    /**
     * 获取最近学习
     * @param url
     */
    public void loadRecentCourses(String url){
        // The model method called here is buyOnlineCourse, even though the reply is read as a
        // RecentLearnBean. The call is retried up to three times, two seconds apart.
        mModel.buyOnlineCourse(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // This cast assumes the model emits a RecentLearnBean.
                        handleRecentCourses((RecentLearnBean) o);
                    }

                    public void handleRecentCourses(RecentLearnBean bean){
                        if (bean.getCode() == 200){
                            List<RecentCourse> courses = new ArrayList<>();
                            // One course is built per entry, in server order. An empty list still
                            // reaches showCourses as an empty list.
                            List<RecentLearnBean.DataBean> data = bean.getData();
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                RecentLearnBean.DataBean dataBean = data.get(i);
                                int columnId = dataBean.getColumnId();
                                String name = dataBean.getName();
                                double rate = dataBean.getRate();
                                String showImg = dataBean.getShowImg();
                                // The constructor takes showImg before rate, while the getters
                                // read rate first. For example, a rate of 0.5 is passed unchanged
                                // as a double.
                                RecentCourse course = new RecentCourse(columnId, name, showImg, rate);
                                courses.add(course);
                            }
                            mRootView.showCourses(courses);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Calling super routes the error through RxErrorHandler before the fixed
                        // message is shown.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped only after the base teardown has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
