/*
 * Loads paged course lists from four different endpoints and feeds them all to one view method.
 * Each loader sends its arguments to its own model call through the same pipeline: io
 * subscription, three delayed retries, main-thread delivery and lifecycle binding. The response
 * rows are then mapped, field by field, into CommonOnlineCourse objects. The list and the server's
 * total go to showCourses. The four handle methods repeat the same mapping, so a change to
 * CommonOnlineCourse's constructor has to be made in each. Because only the list and total are
 * passed on, the view cannot tell which loader a result came from.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.CourseKindContract;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.entity.online.FamilyColumnMeBean;
import com.drarilio.mvp.ui.entity.online.SpecialColumnStu;
import com.drarilio.mvp.ui.entity.online.TestColumnMeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class CourseKindPresenter extends BasePresenter<CourseKindContract.CourseKindModel, CourseKindContract.CourseKindView> {
    /**
     * Dagger injects this after construction, and every subscriber below is built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    /**
     * Dagger supplies the model and view, and the base class keeps them as mModel and mRootView.
     */
    @Inject
    public CourseKindPresenter(CourseKindContract.CourseKindModel model, CourseKindContract.CourseKindView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the courses of a special column. page, rows and stage go to the model
     * exactly as given.
     */
    public void loadSpecialColumnStudents(String url, int page, int rows, int stage) {
        // Subscribed on io and retried up to 3 times, 2 seconds apart, then observed on the main
        // thread. The subscription is bound to the view's lifecycle, so a response that arrives
        // after the view is destroyed is dropped.
        mModel.getSpecialColumnStu(url, page, rows, stage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SpecialColumnStu>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnStu stu) {
                        handleSpecialColumnStudents(stu);
                    }

                    public void handleSpecialColumnStudents(SpecialColumnStu stu) {
                        // Only code 200 counts as success. For any other code the server's msg is
                        // shown and showCourses is not called, so the view keeps whatever it
                        // already displays.
                        if (stu.getCode() == 200) {
                            List<CommonOnlineCourse> col = new ArrayList<>();
                            SpecialColumnStu.DataBean data = stu.getData();
                            // total is the server's count, not the size of this page. For example,
                            // with total 25 and 10 rows returned, showCourses receives a list of
                            // 10 items and the number 25.
                            int total = data.getTotal();
                            // Inside this handler, rows and stage are the response's list and the
                            // row's String stage. They shadow the method's int parameters of the
                            // same names.
                            List<SpecialColumnStu.DataBean.RowsBean> rows = data.getRows();
                            // size is read once before the loop. An empty rows list skips the
                            // loop, and the view still receives an empty list together with the
                            // total.
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                SpecialColumnStu.DataBean.RowsBean rowsBean = rows.get(i);
                                String showImg = rowsBean.getShowImg();
                                String name = rowsBean.getName();
                                int count = rowsBean.getCount();
                                String course = rowsBean.getCourse();
                                String grade = rowsBean.getGrade();
                                int iId = rowsBean.getId();
                                int isFree = rowsBean.getIsFree();
                                double price = rowsBean.getPrice();
                                double serviceAmount = rowsBean.getServiceAmount();
                                String stage = rowsBean.getStage();
                                int status = rowsBean.getStatus();
                                int type = rowsBean.getType();
                                // CommonOnlineCourse takes (id, showImg, count, name, type,
                                // status, stage, course, grade, isFree, price, serviceAmount),
                                // which is not the read order above. Adjacent int or String
                                // arguments can be swapped without a compile error.
                                CommonOnlineCourse bean = new CommonOnlineCourse(iId, showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount);
                                col.add(bean);
                            }
                            mRootView.showCourses(col, total);
                        } else {
                            mRootView.showMessage(stu.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The RxErrorHandler processes the error first. Then the view shows a
                        // fixed message regardless of the cause.
                        super.onError(e);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Loads one page of common courses. page and rows pass through unchecked, so zero or
     * negative values reach the model as they are.
     */
    public void loadCommonCourses(String url, int page, int rows) {
        // Takes no stage. Otherwise it uses the same pipeline and retry settings as
        // loadSpecialColumnStudents.
        mModel.getCommonCourses(url, page, rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCourseBean bean) {
                        handleCommonCourses(bean);
                    }

                    public void handleCommonCourses(CommonCourseBean bean) {
                        // As in the special-column handler, only code 200 builds the list. Other
                        // codes show the server's msg.
                        if (bean.getCode() == 200) {
                            List<CommonOnlineCourse> col = new ArrayList<>();
                            CommonCourseBean.DataBean data = bean.getData();
                            int total = data.getTotal();
                            // This rows is the response list and hides the int rows parameter for
                            // the rest of the handler.
                            List<CommonCourseBean.DataBean.RowsBean> rows = data.getRows();
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                CommonCourseBean.DataBean.RowsBean rowsBean = rows.get(i);
                                String showImg = rowsBean.getShowImg();
                                String name = rowsBean.getName();
                                int count = rowsBean.getCount();
                                String course = rowsBean.getCourse();
                                String grade = rowsBean.getGrade();
                                int iId = rowsBean.getId();
                                int isFree = rowsBean.getIsFree();
                                double price = rowsBean.getPrice();
                                double serviceAmount = rowsBean.getServiceAmount();
                                String stage = rowsBean.getStage();
                                int status = rowsBean.getStatus();
                                int type = rowsBean.getType();

                                // The argument order matches the other three handlers. If the
                                // constructor changes, keep all four in step.
                                CommonOnlineCourse bean1 = new CommonOnlineCourse(iId, showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount);
                                col.add(bean1);
                            }
                            mRootView.showCourses(col, total);
                        } else {
                            // The view's list is not touched on this path, because showCourses is
                            // called only on success.
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reached only after the retries are used up and the RxErrorHandler has
                        // processed the error.
                        mRootView.showMessage("网路异常");
                    }
                });
    }

    /**
     * Passes only page and rows to the model, both unchecked.
     */
    public void loadFamilyColumnCourses(String url, int page, int rows) {
        mModel.getFamilyColumnMe(url, page, rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FamilyColumnMeBean>(mErrorHandler) {
                    @Override
                    public void onNext(FamilyColumnMeBean bean) {
                        handleFamilyColumnCourses(bean);
                    }

                    public void handleFamilyColumnCourses(FamilyColumnMeBean bean) {
                        // A non-200 code skips the mapping entirely and only shows the server's
                        // msg.
                        if (bean.getCode() == 200) {
                            FamilyColumnMeBean.DataBean data = bean.getData();
                            // The server's total across pages. It is passed to the view unchanged
                            // next to this page's list.
                            int total = data.getTotal();
                            List<FamilyColumnMeBean.DataBean.RowsBean> rows = data.getRows();
                            List<CommonOnlineCourse> col = new ArrayList<>();
                            // An empty page leaves col empty, and showCourses is still called with
                            // it.
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                FamilyColumnMeBean.DataBean.RowsBean rowsBean = rows.get(i);
                                String showImg = rowsBean.getShowImg();
                                String name = rowsBean.getName();
                                int count = rowsBean.getCount();
                                String course = rowsBean.getCourse();
                                String grade = rowsBean.getGrade();
                                int iId = rowsBean.getId();
                                int isFree = rowsBean.getIsFree();
                                double price = rowsBean.getPrice();
                                double serviceAmount = rowsBean.getServiceAmount();
                                String stage = rowsBean.getStage();
                                int status = rowsBean.getStatus();
                                int type = rowsBean.getType();

                                // Built with the same argument order as in the other handlers. The
                                // String fields stage, course and grade sit next to each other, so
                                // their order matters.
                                CommonOnlineCourse bean1 = new CommonOnlineCourse(iId, showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount);
                                col.add(bean1);
                            }
                            mRootView.showCourses(col, total);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网路异常");
                    }
                });
    }

    /**
     * This loader follows the same shape: page and rows go unchanged to getTestColumnMe, and the
     * response is delivered on the main thread.
     */
    public void loadTestColumnCourses(String url, int page, int rows) {
        mModel.getTestColumnMe(url, page, rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TestColumnMeBean>(mErrorHandler) {
                    @Override
                    public void onNext(TestColumnMeBean bean) {
                        handleTestColumnCourses(bean);
                    }

                    public void handleTestColumnCourses(TestColumnMeBean bean) {
                        // Only code 200 reads data and its rows. Other codes show the server's msg
                        // instead.
                        if (bean.getCode() == 200) {
                            List<CommonOnlineCourse> col = new ArrayList<>();
                            TestColumnMeBean.DataBean data = bean.getData();
                            // total is the server's count, not col.size(). A last page may hold
                            // fewer rows than the rows argument asked for.
                            int total = data.getTotal();
                            List<TestColumnMeBean.DataBean.RowsBean> rows = data.getRows();
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                TestColumnMeBean.DataBean.RowsBean rowsBean = rows.get(i);
                                String showImg = rowsBean.getShowImg();
                                String name = rowsBean.getName();
                                int count = rowsBean.getCount();
                                String course = rowsBean.getCourse();
                                String grade = rowsBean.getGrade();
                                int iId = rowsBean.getId();
                                int isFree = rowsBean.getIsFree();
                                double price = rowsBean.getPrice();
                                double serviceAmount = rowsBean.getServiceAmount();
                                String stage = rowsBean.getStage();
                                int status = rowsBean.getStatus();
                                int type = rowsBean.getType();

                                // This is the same mapping as in the three handlers above, and
                                // each row gives exactly one CommonOnlineCourse.
                                CommonOnlineCourse bean1 = new CommonOnlineCourse(iId, showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount);
                                col.add(bean1);
                            }
                            mRootView.showCourses(col, total);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This fixed message follows the RxErrorHandler's own handling of the
                        // error.
                        mRootView.showMessage("网路异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base cleanup. Any loader called afterwards would
        // build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
