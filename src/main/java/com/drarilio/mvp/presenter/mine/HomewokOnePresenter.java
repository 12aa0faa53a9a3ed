/*
 * Fetches a list of homework entries and turns each into a HomeWorkItem for the view. loadHomework
 * sends the request through the model on an IO thread with retries and observes the reply on the
 * main thread, bound to the view's lifecycle. On code 200 the subscriber builds the list;
 * otherwise it shows the server's message, and on errors a fixed network-error message follows the
 * error handler's own processing. onDestroy clears the injected references.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.HomeworkOneContract;
import com.drarilio.mvp.ui.entity.mine.HomeWorkItem;
import com.drarilio.mvp.ui.entity.mine.HomeworkOneBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomewokOnePresenter extends BasePresenter<HomeworkOneContract.HomeworkOneModel, HomeworkOneContract.HomeworkOneView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public HomewokOnePresenter(HomeworkOneContract.HomeworkOneModel model, HomeworkOneContract.HomeworkOneView rootView) {
        super(model, rootView);
    }

    public void loadHomework(String url){
        // The request is retried up to three times, two seconds apart, before the error reaches
        // onError. Results arrive on the main thread, so the view methods below run on the UI
        // thread.
        mModel.getHomeworkOne(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // This cast assumes the model emits a HomeworkOneBean; the stream itself
                        // is untyped.
                        handleHomework((HomeworkOneBean) o);
                    }

                    public void handleHomework(HomeworkOneBean bean){
                        if (bean.getCode() == 200){
                            List<HomeWorkItem> items = new ArrayList<>();
                            // The loop keeps the server order. An empty data list produces an
                            // empty items list, which is still passed to showItems.
                            List<HomeworkOneBean.DataBean> data = bean.getData();
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                HomeworkOneBean.DataBean dataBean = data.get(i);
                                int homeworkId = dataBean.getHomeworkId();
                                int isStudentRead = dataBean.getIsStudentRead();
                                String teacherImg = dataBean.getTeacherImg();
                                String nickname = dataBean.getNickname();
                                String courseDate = dataBean.getCourseDate();
                                String startTime = dataBean.getStartTime();
                                String endTime = dataBean.getEndTime();
                                int isStudentFinish = dataBean.getIsStudentFinish();
                                String created = dataBean.getCreated();
                                // homeworkId fills the first constructor slot, the slot
                                // HomeworkTwoPresenter fills with previewId, so both lists share
                                // one item type.
                                HomeWorkItem item = new HomeWorkItem(
                                        homeworkId, isStudentRead, teacherImg, nickname, courseDate, startTime, endTime, isStudentFinish, created
                                );
                                items.add(item);
                            }
                            mRootView.showItems(items);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the injected RxErrorHandler before the
                        // view shows its fixed message.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped only after the base class has run its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
