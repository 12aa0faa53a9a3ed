/*
 * The request is subscribed on the io scheduler, retried up to three times two seconds apart, and
 * delivered on the main thread while bound to the view's lifecycle. Code 200 yields a fresh list
 * of teachers in server order. Other codes show the server's message, and stream failures go to
 * the error handler before a fixed network-error text is shown. Nothing is cached between calls.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.ClassTeacherContract;
import com.drarilio.mvp.ui.entity.mine.CommonTeacherBean;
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
 * Presenter that loads a teacher list from a given url and maps each entry to a FamousTeacher for
 * the view.
 */
public class ClassTeacherPresenter extends BasePresenter<ClassTeacherContract.Model, ClassTeacherContract.ClassTeacherView> {
    /**
     * Passed to the ErrorHandleSubscriber, which routes stream errors to it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClassTeacherPresenter(ClassTeacherContract.Model model, ClassTeacherContract.ClassTeacherView rootView) {
        super(model, rootView);
    }

    public void requestClassTeachers(String url) {
        // The io subscribeOn is nearest the source, so it governs each subscription, including
        // retries.
        mModel.getClassTeachers(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The model must emit a CommonTeacherBean, because any other type fails
                        // this cast.
                        handleTeachers((CommonTeacherBean) value);
                    }

                    public void handleTeachers(CommonTeacherBean bean) {
                        if (bean.getCode() == 200) {
                            // A new list is made per response, so an empty data array still
                            // produces a showTeachers call with an empty list.
                            List<FamousTeacher> famousTeachers = new ArrayList<>();
                            List<CommonTeacherBean.DataBean> data = bean.getData();
                            for (CommonTeacherBean.DataBean dataBean : data) {
                                String teacherName = dataBean.getNickname();
                                String teacherImage = dataBean.getHeadImage();
                                int teachYears = dataBean.getTeachingAge();
                                int lessonMinPrice = dataBean.getMinCourseUnitPrice();
                                int classHours = dataBean.getTotalTeachTime();
                                List<String> teacherCategory = dataBean.getSelfTagList();
                                String teacherId = dataBean.getTeacherId();
                                // The teachType value is kept in a local named recommend, and it
                                // is separate from the isRecommend int read below.
                                String recommend = dataBean.getTeachType();
                                int star = dataBean.getStar();
                                int isRecommend = dataBean.getIsRecommend();
                                // Arguments follow the constructor's order, not the read order:
                                // id, name, image, classHours, lessonMinPrice, isRecommend, star,
                                // a null eighth argument, teachYears, the teachType value and the
                                // self-tag list.
                                FamousTeacher teacher = new FamousTeacher(teacherId, teacherName, teacherImage,
                                        classHours, lessonMinPrice, isRecommend, star, null, teachYears,recommend, teacherCategory);
                                famousTeachers.add(teacher);
                            }
                            mRootView.showTeachers(famousTeachers);
                        } else {
                            // Any code other than 200 shows the server's message and leaves the
                            // list unshown.
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after the error handler has processed the throwable, once retries
                        // are used up.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then each injected field is set to null, so
        // requestClassTeachers should not be called afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
