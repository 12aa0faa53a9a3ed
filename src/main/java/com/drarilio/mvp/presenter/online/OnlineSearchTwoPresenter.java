/*
 * Runs paged keyword searches for teachers and for courses and passes the results to the view.
 * Each public method gets an observable from the model and subscribes to it on the io scheduler,
 * retrying up to three times with a delay, and delivers results on the main thread. The
 * subscription is bound to the view's lifecycle. A response with code 200 is mapped row by row
 * into view entities and handed over with the server's total. Any other code shows the response's
 * msg, and a stream error goes to the shared RxErrorHandler before a fixed text is shown.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.OnlineSearchTwoContract;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OnlineSearchTwoPresenter extends BasePresenter<OnlineSearchTwoContract.OnlineSearchTwoModel, OnlineSearchTwoContract.OnlineSearchTwoView> {
    /**
     * Passed to both ErrorHandleSubscribers below so that stream errors reach the app-wide
     * handler; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public OnlineSearchTwoPresenter(OnlineSearchTwoContract.OnlineSearchTwoModel model, OnlineSearchTwoContract.OnlineSearchTwoView rootView) {
        super(model, rootView);
    }

    /**
     * url, pageNum, pageSize and keyword pass to the model unchanged. The result never comes back
     * as a return value; it reaches the view later through showTeachers or showMessage.
     */
    public void searchTeachers(String url, int pageNum, int pageSize, String keyword) {
        mModel.searchTeachers(url, pageNum, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TeacherBean>(errorHandler) {
                    @Override
                    public void onNext(TeacherBean teacherBean) {
                        handleTeachers(teacherBean);
                    }

                    // On code 200, data and its rows must be non-null. Every row becomes a
                    // FamousTeacher, in response order. An empty rows list still calls
                    // showTeachers, with an empty list.
                    public void handleTeachers(TeacherBean teacherBean) {
                        if (teacherBean.getCode() == 200) {
                            List<FamousTeacher> famousTeachers = new ArrayList<>();
                            TeacherBean.DataBean data = teacherBean.getData();
                            List<TeacherBean.DataBean.RowsBean> rows = data.getRows();
                            // total is the server's count for the whole search, not rows.size().
                            // For example, pageSize 10 with 23 matches gives 10 rows here and a
                            // total of 23 on the first page.
                            int total = data.getTotal();
                            for (int i = 0, size = rows.size(); i < size; i++) {
                                TeacherBean.DataBean.RowsBean rowsBean = rows.get(i);
                                String teacherId = rowsBean.getTeacherId();
                                String nickname = rowsBean.getNickname();
                                String headImage = rowsBean.getHeadImage();
                                int totalTeachTime = rowsBean.getTotalTeachTime();
                                int minCourseUnitPrice = rowsBean.getMinCourseUnitPrice();
                                int isRecommend = rowsBean.getIsRecommend();
                                int star = rowsBean.getStar();
                                // This courseId is the row's own value, so each FamousTeacher
                                // gets the course from the response.
                                String courseId = rowsBean.getCourseId();
                                int teachingAge = rowsBean.getTeachingAge();
                                String teachType = rowsBean.getTeachType();
                                List<String> selfTagList = rowsBean.getSelfTagList();
                                // The fields are passed by position, and several share a type
                                // (String or int). Swapping two of them would still compile but
                                // would fill the wrong fields, so keep this order in step with
                                // FamousTeacher's constructor.
                                FamousTeacher famousTeacher = new FamousTeacher(
                                        teacherId,
                                        nickname,
                                        headImage,
                                        totalTeachTime,
                                        minCourseUnitPrice,
                                        isRecommend,
                                        star,
                                        courseId,
                                        teachingAge,
                                        teachType,
                                        selfTagList);
                                famousTeachers.add(famousTeacher);
                            }
                            mRootView.showTeachers(famousTeachers, total);
                        } else {
                            // For any non-200 code only the server's msg is shown; showTeachers is
                            // not called.
                            mRootView.showMessage(teacherBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first, then the
                        // fixed text is shown in the view.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Same pipeline and retry policy as searchTeachers, but for courses; results go to
     * showCourses.
     */
    public void searchCourses(String url, int pageNum, int pageSize, String keyword) {
        mModel.searchCourses(url, pageNum, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCourseBean>(errorHandler) {
                    @Override
                    public void onNext(CommonCourseBean commonCourseBean) {
                        handleCourses(commonCourseBean);
                    }

                    // Same rules as handleTeachers: on 200, data and rows must be non-null, and an
                    // empty page still reaches showCourses with an empty list and the total.
                    public void handleCourses(CommonCourseBean commonCourseBean) {
                        if (commonCourseBean.getCode() == 200) {
                            List<CommonOnlineCourse> commonOnlineCourses = new ArrayList<>();
                            CommonCourseBean.DataBean data = commonCourseBean.getData();
                            List<CommonCourseBean.DataBean.RowsBean> rows = data.getRows();
                            int total = data.getTotal();
                            for (CommonCourseBean.DataBean.RowsBean rowsBean : rows) {
                                String showImg = rowsBean.getShowImg();
                                String name = rowsBean.getName();
                                int count = rowsBean.getCount();
                                String course = rowsBean.getCourse();
                                String grade = rowsBean.getGrade();
                                int id = rowsBean.getId();
                                int isFree = rowsBean.getIsFree();
                                // price and serviceAmount stay doubles as received; no rounding or
                                // formatting happens here.
                                double price = rowsBean.getPrice();
                                double serviceAmount = rowsBean.getServiceAmount();
                                String stage = rowsBean.getStage();
                                int status = rowsBean.getStatus();
                                int type = rowsBean.getType();
                                // id comes first here even though it is read later; every field is
                                // positional, so this order must match CommonOnlineCourse's
                                // constructor.
                                CommonOnlineCourse commonOnlineCourse = new CommonOnlineCourse(
                                        id,
                                        showImg,
                                        count,
                                        name,
                                        type,
                                        status,
                                        stage,
                                        course,
                                        grade,
                                        isFree,
                                        price,
                                        serviceAmount);
                                commonOnlineCourses.add(commonOnlineCourse);
                            }
                            mRootView.showCourses(commonOnlineCourses, total);
                        } else {
                            mRootView.showMessage(commonCourseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the RxErrorHandler first, then the fixed text is
                        // shown.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * super.onDestroy runs first so the base class can release what it holds. The four injected
     * references are then set to null, so this presenter no longer reaches them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
