/*
 * Loads the teachers the user has collected and hands them to the view. loadCollectedTeachers asks
 * the model for the list at the given url, runs the request on the io scheduler with retries, and
 * delivers the one result on the main thread while the view's lifecycle lasts. Code 200 is mapped
 * item by item into FamousTeacher objects and shown. Other codes show the server message, and
 * stream errors go to the shared error handler before a fixed network-error text.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.CollectionTeacherContract;
import com.drarilio.mvp.ui.entity.mine.CommonTeacherBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class CollectionTeacherPresenter extends BasePresenter<CollectionTeacherContract.CollectionTeacherModel, CollectionTeacherContract.CollectionTeacherView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public CollectionTeacherPresenter(CollectionTeacherContract.CollectionTeacherModel model, CollectionTeacherContract.CollectionTeacherView rootView) {
        super(model, rootView);
    }

    /**
     * The subscribeOn nearest the model call decides where it runs, so every attempt, retries
     * included, executes on the io scheduler. RetryWithDelay(3, 2) resubscribes up to 3 more
     * times, 2 seconds apart, so four failures in a row reach onError after about 6 seconds of
     * waiting.
     */
    public void loadCollectedTeachers(String url) {
        mModel.getCollectionTeachers(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleTeacherResult((CommonTeacherBean) o);
                    }

                    public void handleTeacherResult(CommonTeacherBean collectedBean) {
                        if (collectedBean.getCode() == 200) {
                            List<FamousTeacher> teachers = new ArrayList<>();
                            List<CommonTeacherBean.DataBean> datas = collectedBean.getData();
                            // Items keep the server's order, and an empty data list gives
                            // showTeachers an empty list.
                            for (CommonTeacherBean.DataBean data : datas) {
                                String avatar = data.getHeadImage();
                                String name = data.getNickname();
                                int experienceNum = data.getTeachingAge();
                                int classFee = data.getMinCourseUnitPrice();
                                int classTimeNum = data.getTotalTeachTime();
                                List<String> tags = data.getSelfTagList();
                                String teacherId = data.getTeacherId();
                                String teachType = data.getTeachType();
                                int evaluation = data.getStar();
                                int collectStatus = data.getIsRecommend();
                                // FamousTeacher takes its arguments by position, so this order
                                // must match its constructor: id, name, avatar, teach time, fee,
                                // the isRecommend value, star, null, teaching age, teach type and
                                // tags.
                                FamousTeacher teacher = new FamousTeacher(teacherId, name, avatar, classTimeNum, classFee, collectStatus, evaluation, null, experienceNum, teachType, tags);
                                teachers.add(teacher);
                            }
                            mRootView.showTeachers(teachers);
                        } else {
                            mRootView.showMessage(collectedBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler first,
                        // and the view message follows whatever the error kind.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are nulled, so nothing here may
        // use them after onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
