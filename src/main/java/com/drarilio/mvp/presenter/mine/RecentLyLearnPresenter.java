/*
 * Fetches the recently learned courses and maps each response entry to a RecentCourse for the
 * view. The request does its network work on the io scheduler with retries and delivers on the
 * main thread while bound to the view's lifecycle. A 200 code produces one showRecentCourses call
 * with the full list. Any other code, or a failure after the retries, ends in showMessage.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.RecentLyLearnContract;
import com.drarilio.mvp.ui.entity.mine.RecentCourse;
import com.drarilio.mvp.ui.entity.mine.RecentLearnBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class RecentLyLearnPresenter extends BasePresenter<RecentLyLearnContract.RecentLyLearnModel, RecentLyLearnContract.RecentLyLearnView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RecentLyLearnPresenter(RecentLyLearnContract.RecentLyLearnModel model, RecentLyLearnContract.RecentLyLearnView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the course list at url; up to three retries, two seconds apart, precede onError.
     */
    public void requestRecentLearn(String url) {
        mModel.getRecentLearn(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecentLearnBean>(rxErrorHandler) {
                    @Override
                    public void onNext(RecentLearnBean bean) {
                        handleRecentLearn(bean);
                    }

                    public void handleRecentLearn(RecentLearnBean bean) {
                        if (bean.getCode() == 200) {
                            // One variable is reused across iterations, but each pass assigns a
                            // new RecentCourse, so the list holds distinct objects.
                            RecentCourse course;
                            List<RecentCourse> courses = new ArrayList<>();
                            List<RecentLearnBean.DataBean> data = bean.getData();
                            // The size is read once and data is indexed directly, so three entries
                            // yield three courses in response order, and an empty list yields an
                            // empty showRecentCourses call.
                            int length = data.size();
                            for (int i = 0; i < length; i++) {
                                RecentLearnBean.DataBean dataBean = data.get(i);
                                int columnId = dataBean.getColumnId();
                                String name = dataBean.getName();
                                double rate = dataBean.getRate();
                                String showImg = dataBean.getShowImg();
                                // The argument order is id, name, image, then rate, whereas the
                                // values are read with rate before the image.
                                course = new RecentCourse(columnId, name, showImg, rate);
                                courses.add(course);
                            }
                            mRootView.showRecentCourses(courses);
                        } else {
                            mRootView.showMessage(bean.getMsg());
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
