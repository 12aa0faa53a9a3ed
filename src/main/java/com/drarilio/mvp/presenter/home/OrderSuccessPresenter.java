/*
 * Fetches the teachers recommended for a given teacher id and passes them to the order-success
 * view. loadRecommendTeachers asks the model for a RecommendBean, retries failed requests, and
 * handles the result on the main thread. On code 200 each data entry becomes a FamousTeacher in
 * the same order; any other code shows the server's msg. errorHandler is the only injected field
 * read here, and onDestroy() nulls it, so no request may start after the presenter is destroyed.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.OrderSuccessContract;
import com.drarilio.mvp.ui.entity.home.RecommendBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter whose only request is loadRecommendTeachers; the fields below are injected after
 * construction and cleared again in onDestroy().
 */
public class OrderSuccessPresenter extends BasePresenter<OrderSuccessContract.OrderSuccessModel, OrderSuccessContract.OrderSuccessContractView> {
    /**
     * Passed to every ErrorHandleSubscriber, so it must already be injected when
     * loadRecommendTeachers runs; the subscriber is built with whatever value the field holds at
     * that moment.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public OrderSuccessPresenter(OrderSuccessContract.OrderSuccessModel model, OrderSuccessContract.OrderSuccessContractView rootView) {
        super(model, rootView);
    }

    /**
     * 请求推荐老师信息
     */
    public void loadRecommendTeachers(String url, String teacherId) {
        // The request runs on the io scheduler and is resubscribed with the same url and teacherId
        // on failure. onNext and onError run on the main thread, where mRootView may be touched,
        // and bindToLifecycle ties the subscription to the view's lifecycle.
        mModel.getRecommendations(url, teacherId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecommendBean>(errorHandler) {
                    @Override
                    public void onNext(RecommendBean recommendBean) {
                        handleRecommendTeachers(recommendBean);
                    }

                    public void handleRecommendTeachers(RecommendBean recommendBean) {
                        // Only code 200 counts as success. Any other code shows the server's msg,
                        // and setRecommendTeacher is not called.
                        if (recommendBean.getCode() == 200) {
                            List<FamousTeacher> recommendlist = new ArrayList<>();
                            List<RecommendBean.DataBean> recommendlistData = recommendBean.getData();
                            // An empty data list still reaches setRecommendTeacher as an empty
                            // list. With three entries, recommendlist gets three FamousTeacher
                            // objects in the same order.
                            int size = recommendlistData.size();
                            for (int i = 0; i < size; i++) {
                                RecommendBean.DataBean dataBean = recommendlistData.get(i);
                                String teacherId = dataBean.getTeacherId();
                                String nickname = dataBean.getNickname();
                                String headImage = dataBean.getHeadImage();
                                int totalTeachTime = dataBean.getTotalTeachTime();
                                int minCourseUnitPrice = dataBean.getMinCourseUnitPrice();
                                int isRecommend = dataBean.getIsRecommend();
                                int star = dataBean.getStar();
                                String courseId = dataBean.getCourseId();
                                int teachingAge = dataBean.getTeachingAge();
                                String teachType = dataBean.getTeachType();

                                List<String> selfTagList = dataBean.getSelfTagList();

                                // Arguments follow the FamousTeacher constructor's order by
                                // position. Swapping two same-typed values such as star and
                                // teachingAge would still compile but would mislabel the data.
                                FamousTeacher famousTeacher = new FamousTeacher(teacherId, nickname, headImage, totalTeachTime, minCourseUnitPrice, isRecommend, star, courseId, teachingAge, teachType, selfTagList);
                                recommendlist.add(famousTeacher);
                            }
                            mRootView.setRecommendTeacher(recommendlist);
                        } else {
                            mRootView.showMessage(recommendBean.getMsg());
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError hands t to the injected RxErrorHandler first. The view
                        // then gets a fixed network-error message whatever the cause, including a
                        // failure that remains after the last retry.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() has run. Nothing may read these fields afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
