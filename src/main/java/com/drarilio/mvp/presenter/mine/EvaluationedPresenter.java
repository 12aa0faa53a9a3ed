/*
 * Loads the lessons the student has already evaluated and gives them to the view.
 * loadEvaluatedList reads the stored student id, asks the model for the list on the io scheduler
 * with retries, and receives one EvaluationBean on the main thread while the view lives. With code
 * 200 each entry of the data's over-comment list becomes an EvaluationItem in server order. Other
 * codes show the server message, and stream errors reach the shared error handler before a fixed
 * network-error text.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.EvaluationedContract;
import com.drarilio.mvp.ui.entity.mine.EvaluationBean;
import com.drarilio.mvp.ui.entity.mine.EvaluationItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class EvaluationedPresenter extends BasePresenter<EvaluationedContract.EvaluationedModel, EvaluationedContract.EvaluationedView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public EvaluationedPresenter(EvaluationedContract.EvaluationedModel model, EvaluationedContract.EvaluationedView rootView) {
        super(model, rootView);
    }

    /**
     * The url is passed to the model unchanged.
     */
    public void loadEvaluatedList(String url) {
        // The stored id must parse as a decimal int; for example "1024" gives 1024. Otherwise
        // parseInt throws NumberFormatException here, before the request is made.
        int studentId = Integer.parseInt(com.linsh.utilseverywhere.SharedPreferenceUtils.getString("studentId"));
        mModel.getEvaluated(url, studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleEvaluatedResult((EvaluationBean) o);
                    }

                    public void handleEvaluatedResult(EvaluationBean evaluationBean) {
                        if (evaluationBean.getCode() == 200) {
                            List<EvaluationItem> evaluationItemList = new ArrayList<>();
                            // getData must return non-null for this chain to work, and an empty
                            // list gives showEvaluations an empty list.
                            List<EvaluationBean.DataBean.OverCommentlistBean> overCommentlist = evaluationBean.getData().getOverCommentlist();
                            for (EvaluationBean.DataBean.OverCommentlistBean bean : overCommentlist) {
//                                    获取评课信息
                                String avatar = bean.getHeadImage();
                                String name = bean.getTeacherName();
                                String date = bean.getCourseDate();
                                String startTime = bean.getStartTime();
                                String endTime = bean.getEndTime();
                                int scheduleId = bean.getScheduleId();
                                // The student id and name getters are not typed as String. The
                                // casts accept null but throw ClassCastException for any other
                                // kind of value. This per-item studentId is separate from the int
                                // id read from preferences.
                                String studentId = (String) bean.getStudentId();
                                String weekday = bean.getWeek();
                                String studentName = (String) bean.getStudentName();
                                String teacherId = bean.getTeacherId();
                                String orderId = bean.getOrderId();
                                // EvaluationItem takes its arguments by position: studentId comes
                                // before scheduleId, and the same true value follows weekday for
                                // every item. The order must match its constructor.
                                EvaluationItem item = new EvaluationItem(avatar, name, date, startTime, endTime, studentId, scheduleId, weekday, true, studentName, teacherId, orderId);
                                evaluationItemList.add(item);
                            }
                            mRootView.showEvaluations(evaluationItemList);
                        } else {
                            mRootView.showMessage(evaluationBean.getMsg());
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
