/*
 * Loads a teacher's free-course options and submits a free-trial request through the injected
 * model, reporting results to mRootView. Both calls use one chain: the request runs on an io
 * thread, is retried on error, is observed on the main thread and is bound to the view's
 * lifecycle. A code-200 grade response becomes split course names, split course ids and a list of
 * OrderParam price entries, all passed to the view in one call. A code-200 submit response only
 * triggers submitSuccess. Any other code shows the server message, and a request still failing
 * after the retries shows a fixed network-error message.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.FreeTrialContract.FreeTrialModel;
import com.drarilio.mvp.contract.home.FreeTrialContract.FreeTrialView;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.FreeCourseGradBean;
import com.drarilio.mvp.ui.entity.home.OrderParam;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FreeTrialPresenter extends BasePresenter<FreeTrialModel,FreeTrialView> {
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
    @Inject public FreeTrialPresenter(FreeTrialModel model, FreeTrialView rootView) {
        super(model, rootView);
    }
    /**
     * 获取免费课程年级
     */
    public void loadCourseGrades(String url, String teacherId){
        // The teacherId is a String here, and the io subscribeOn nearest the source keeps the
        // request and its retries off the main thread.
        mModel.getFreeCourseGrade(url,teacherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be a FreeCourseGradBean for this cast to
                        // succeed.
                        handleCourseGrades((FreeCourseGradBean) o);
                    }
                    public void handleCourseGrades(FreeCourseGradBean data){
                        int code = data.getCode();
                        // Created before the code check but only filled and used when the code is
                        // 200.
                        List<OrderParam> teacherPriceParamLists = new ArrayList<OrderParam>();
                        if (code == 200){
                            FreeCourseGradBean.DataBean dataBean = data.getData();
                            //课程标签
                            FreeCourseGradBean.DataBean.TeacherCourseBean teacherCourse = dataBean.getTeacherCourse();
                            String courseNames = teacherCourse.getCourseName();
                            // split takes a regex, so the pipe is escaped: "Math|Art" gives
                            // ["Math", "Art"], and trailing empty pieces are dropped, so
                            // "Math|Art|" gives the same two.
                            String[] splitName = courseNames.split("\\|");
                            String courseIds = teacherCourse.getCourseId();
                            // Split the same way, so "3|5" gives ["3", "5"], still as Strings;
                            // names and ids reach the view as two arrays matched only by position.
                            String[] splitCourseIds = courseIds.split("\\|");
                            //年级
                            List<FreeCourseGradBean.DataBean.TeacherPriceParamListBean> teacherPriceParamList = dataBean.getTeacherPriceParamList();
                            // Each price-param entry becomes one OrderParam in the same order. An
                            // empty list reaches mRootView as an empty list.
                            int gradSize = teacherPriceParamList.size();
                            for (int i = 0; i < gradSize; i++) {
                                FreeCourseGradBean.DataBean.TeacherPriceParamListBean paramListBean = teacherPriceParamList.get(i);
                                String gradeName = paramListBean.getGradeName();
                                int gradeId = paramListBean.getGradeId();
                                // This per-entry TeacherId comes from the response and is separate
                                // from the method's teacherId parameter.
                                String TeacherId = paramListBean.getTeacherId();
                                int courseId = paramListBean.getCourseId();
                                String course = paramListBean.getCourseName();
                                int teacherPrice = paramListBean.getTeacherPrice();
                                int paramId = paramListBean.getParamId();
                                int onlinePrice = paramListBean.getOnlinePrice();
                                // The constructor takes course before grade and teacher price
                                // before online price, which is not the order the fields are read
                                // above.
                                OrderParam orderParam = new OrderParam(TeacherId,courseId,course,gradeId,gradeName,paramId,teacherPrice,onlinePrice);
                                teacherPriceParamLists.add(orderParam);
                            }
                            // One call carries both split arrays and the full param list.
                            mRootView.setFreeCourseGradData(splitName,splitCourseIds,teacherPriceParamLists);
                        }else{
                            // A non-200 code shows the server message and sends no grade data to
                            // the view.
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown only after the retries are spent, following super's hand-off to
                        // the RxErrorHandler.
                        mRootView.showMessage("网络异常");
                    }
                });
    }
    /**
     * 提交免费试课
     */
    public void submitFreeTrial(String url,String teacherId,String nickname,String name,
                                String type,String studentId, String course,String grade,String teacherPhone,
                                String phone){
        // Every field, course and grade included, is sent as a String. On error the chain is
        // resubscribed up to 3 more times, which re-runs the submission if the source repeats the
        // call.
        mModel.submitFreeTrial(url,teacherId,nickname,name,type,studentId,course,grade,teacherPhone,phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be a CommonBean for this cast to succeed.
                        handleSubmit((CommonBean) o);
                    }
                    public void handleSubmit(CommonBean data){
                        if (data.getCode() == 200){
                            // Only the code is checked, and the CommonBean's data is not read on
                            // success.
                            mRootView.submitSuccess();
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after super.onError has passed the error to the RxErrorHandler,
                        // once the retries are used up.
                        mRootView.showMessage("网络异常");
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy() the injected fields are cleared.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
