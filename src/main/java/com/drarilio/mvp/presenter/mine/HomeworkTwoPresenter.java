/*
 * Fetches the preview list and maps each entry into the HomeWorkItem type that is also used for
 * homework lists. loadPreviewList runs the model call on an IO thread with retries and observes it
 * on the main thread, bound to the view's lifecycle. On code 200 it passes the built list to
 * showItems; otherwise it shows the server's message. onDestroy clears the injected references.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.HomeworkTwoContract;
import com.drarilio.mvp.ui.entity.mine.HomeWorkItem;
import com.drarilio.mvp.ui.entity.mine.PreviewBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomeworkTwoPresenter extends BasePresenter<HomeworkTwoContract.HomeworkTwoModel, HomeworkTwoContract.HomeworkTwoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public HomeworkTwoPresenter(HomeworkTwoContract.HomeworkTwoModel model, HomeworkTwoContract.HomeworkTwoView rootView) {
        super(model, rootView);
    }

    public void loadPreviewList(String url){
        // The request is retried up to three times, two seconds apart, and its results arrive on
        // the main thread.
        mModel.getPreviews(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // This cast assumes the model emits a PreviewBean.
                        handlePreviewList((PreviewBean) o);
                    }

                    public void handlePreviewList(PreviewBean bean){
                        if (bean.getCode() == 200){
                            List<HomeWorkItem> items = new ArrayList<>();
                            // Order and count are kept: two entries yield two items, and an empty
                            // list yields an empty list passed to showItems.
                            List<PreviewBean.DataBean> data = bean.getData();
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                PreviewBean.DataBean dataBean = data.get(i);
                                int previewId = dataBean.getPreviewId();
                                int isStudentRead = dataBean.getIsStudentRead();
                                String teacherImg = dataBean.getTeacherImg();
                                String nickname = dataBean.getNickname();
                                String courseDate = dataBean.getCourseDate();
                                String startTime = dataBean.getStartTime();
                                String endTime = dataBean.getEndTime();
                                int isStudentFinish = dataBean.getIsStudentFinish();
                                String created = dataBean.getCreated();

                                // previewId goes into the first constructor slot, which holds
                                // homeworkId for homework lists, so views read either id from the
                                // same position.
                                HomeWorkItem item = new HomeWorkItem(
                                        previewId, isStudentRead, teacherImg, nickname, courseDate, startTime, endTime, isStudentFinish, created
                                );
                                items.add(item);
                            }
                            mRootView.showItems(items);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown so the destroyed presenter holds
        // none.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
