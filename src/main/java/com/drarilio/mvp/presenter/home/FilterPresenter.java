/*
 * Loads the course list and a filtered teacher list through the injected model and converts each
 * response into view objects for mRootView. Both requests use one chain: they run on an io thread,
 * are retried on error, are observed on the main thread and are bound to the view's lifecycle.
 * loadCourses maps each course entry to a CourseItem. It shows the server message on a non-200
 * code and a fixed network-error message on failure. loadTeachers maps the rows inside the
 * response data to FamousTeacher objects and reaches the view only on success.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.FilterContract;
import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.mine.CourseBean;
import com.drarilio.mvp.ui.entity.mine.CourseItem;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FilterPresenter extends BasePresenter<FilterContract.FilterModel,FilterContract.FilterView> {
    /**
     * Given to each ErrorHandleSubscriber, which reports request errors through it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * BasePresenter keeps model and view as mModel and mRootView.
     */
    @Inject public FilterPresenter(FilterContract.FilterModel model, FilterContract.FilterView rootView) {
        super(model, rootView);
    }
    /**
     * 获取课程列表
     */
    public void loadCourses(String url){
        // The io subscribeOn nearest the source keeps the request and its retries off the main
        // thread, and observeOn brings results back to the main thread for mRootView.
        mModel.getCourses(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be a CourseBean for this cast to succeed.
                        handleCourses((CourseBean) o);
                    }
                    public void handleCourses(CourseBean data){
                        // Created before the code check but only filled and used when the code is
                        // 200.
                        List<CourseItem> courseItems = new ArrayList<CourseItem>();
                        if (data.getCode() == 200){
                            List<CourseBean.DataBean> dataBeans = data.getData();
                            // The list keeps the response order; sortOrder is only copied into
                            // each item and never used to sort here.
                            for (CourseBean.DataBean bean : dataBeans) {
                                String courseIcon = bean.getCourseIcon();
                                int courseId = bean.getCourseId();
                                String courseName = bean.getCourseName();
                                int sortOrder = bean.getSortOrder();
                                int type = bean.getType();
                                // The constructor takes the name before the icon, the reverse of
                                // the order they are read above.
                                CourseItem courseItem = new CourseItem(courseId,courseName,courseIcon,sortOrder,type);
                                courseItems.add(courseItem);
                            }
                            // An empty course list never reaches mRootView. The view keeps whatever
                            // list it already had.
                            if (courseItems.size()>0){
                                mRootView.SetCourseItemList(courseItems);
                            }
                        }else{
                            // A non-200 code leaves the view's course list untouched and only
                            // shows the server message.
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reached only after the retries are spent; super passes the error to the
                        // RxErrorHandler first.
                        mRootView.showMessage("网络异常");
                    }
                });
    }
    /**
     * 按筛选条件获取老师列表
     */
    public void loadTeachers(String url, FilterJson json){
        // The FilterJson carries the filter conditions to the model; scheduling, retry and
        // lifecycle binding match loadCourses.
        mModel.getFilteredTeachers(url,json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be a TeacherBean for this cast to succeed.
                        handleTeachers((TeacherBean) o);
                    }
                    // Only code 200 reaches mRootView, and other codes show nothing. Because
                    // onError is not overridden here, request errors go only to the RxErrorHandler.
                    public void handleTeachers(TeacherBean teacherBean){
                        if (teacherBean.getCode() == 200) {
                            List<FamousTeacher> teachers = new ArrayList<FamousTeacher>();
                            // Teachers sit one level deeper than courses do, inside the rows of
                            // the data object.
                            TeacherBean.DataBean data = teacherBean.getData();
                            List<TeacherBean.DataBean.RowsBean> rows = data.getRows();
                            for (TeacherBean.DataBean.RowsBean bean : rows) {
                                String teacherId = bean.getTeacherId();
                                String nickname = bean.getNickname();
                                String headImage = bean.getHeadImage();
                                int totalTeachTime = bean.getTotalTeachTime();
                                int minCourseUnitPrice = bean.getMinCourseUnitPrice();
                                int isRecommend = bean.getIsRecommend();
                                int star = bean.getStar();
                                String courseId = bean.getCourseId();
                                int teachingAge = bean.getTeachingAge();
                                String teachType = bean.getTeachType();
                                List<String> selfTagList = bean.getSelfTagList();
                                // teacherId, courseId and teachType are Strings while the time,
                                // price, flag, star and age fields are ints; each is passed on as
                                // read, in response order.
                                FamousTeacher teacher = new FamousTeacher(teacherId,nickname,headImage,
                                        totalTeachTime,minCourseUnitPrice,isRecommend,star,
                                        courseId,teachingAge,teachType, selfTagList);
                                teachers.add(teacher);
                            }
                            // Unlike the course list, this call is made even when rows is empty,
                            // so an empty result reaches the view as an empty list.
                            mRootView.setFilterTeacherList(teachers);
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // After super.onDestroy() the injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
