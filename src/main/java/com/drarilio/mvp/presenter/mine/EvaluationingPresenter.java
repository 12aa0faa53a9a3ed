/*
 * Loads the current student's evaluation entries and hands them to the view as EvaluationItem
 * rows. loadEvaluation reads the stored student id, asks the model on an IO thread, and delivers
 * the reply on the main thread. An anonymous subscriber either maps each entry or shows the
 * server's message. Failures pass through the injected error handler before a fixed network-error
 * message is shown.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.EvaluationingContract;
import com.drarilio.mvp.ui.entity.mine.EvaluationBean;
import com.drarilio.mvp.ui.entity.mine.EvaluationItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class EvaluationingPresenter extends BasePresenter<EvaluationingContract.EvaluationModel, EvaluationingContract.EvaluationView> {
    /**
     * The four injected collaborators are not used by the request code here; onDestroy clears
     * them.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public EvaluationingPresenter(EvaluationingContract.EvaluationModel model, EvaluationingContract.EvaluationView rootView) {
        super(model, rootView);
    }
    public void loadEvaluation(String url){
        // The id comes from shared preferences, not from the caller. parseInt runs before
        // subscription, so a missing or non-numeric value throws here and never reaches onError;
        // for example "42" becomes 42.
        String studentId = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("studentId");
        int id = Integer.parseInt(studentId);
        // The request runs on the IO scheduler and is retried up to three times, two seconds
        // apart. It is observed on the main thread so view calls run on the UI thread, and it is
        // bound to the view's lifecycle so it ends with the view.
        mModel.getEvaluating(url,id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model stream is untyped, so this cast assumes it emits an
                        // EvaluationBean.
                        handleEvaluation((EvaluationBean) o);
                    }

                    public void handleEvaluation(EvaluationBean bean){
                        if (bean.getCode() == 200){
                            List<EvaluationItem> lists = new ArrayList<>();
                            // Entries are copied in order, one item per entry: three entries yield
                            // three items, and an empty list still reaches showEvaluations as an
                            // empty list.
                            List<EvaluationBean.DataBean.NoCommentlistBean> data = bean.getData().getNoCommentlist();
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                EvaluationBean.DataBean.NoCommentlistBean dataBean = data.get(i);
                                String headImage = dataBean.getHeadImage();
                                String teacherName = dataBean.getTeacherName();
                                String courseDate = dataBean.getCourseDate();
                                String startTime = dataBean.getStartTime();
                                String endTime = dataBean.getEndTime();
                                int scheduleId = dataBean.getScheduleId();
                                String studentId = dataBean.getStudentId();
                                String week = dataBean.getWeek();
                                String studentName = dataBean.getStudentName();
                                String teacherId = dataBean.getTeacherId();
                                String orderId = dataBean.getOrderId();

                                // The argument order differs from the getter order. studentId
                                // comes before scheduleId, and a constant false sits between week
                                // and studentName, so any change to the EvaluationItem constructor
                                // must keep these positions aligned.
                                EvaluationItem item = new EvaluationItem(
                                        headImage, teacherName, courseDate, startTime, endTime, studentId, scheduleId, week
                                        ,false, studentName, teacherId, orderId);
                                lists.add(item);
                            }
                            mRootView.showEvaluations(lists);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy so the destroyed presenter keeps no injected
        // references.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
