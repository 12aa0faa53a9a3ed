/*
 * Drives the screen that rates a lesson. loadEvaluationTags fetches the selectable comment tags,
 * and submitEvaluation posts the finished evaluation. The two calls are independent, and each runs
 * its request on the io scheduler, retries failures, and reports on the main thread while the view
 * lives. Tags with code 200 become ChangeEvent objects for showTags, and a submission with code
 * 200 triggers onSubmitSuccess. Other codes show the server message, and stream errors go to the
 * shared error handler, followed by a fixed network-error text.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.EvaluationSubmitContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.CommonTagBean;
import com.drarilio.mvp.ui.entity.mine.PostEvaluation;
import com.drarilio.mvp.ui.event.ChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class EvaluationSubmitPresenter extends BasePresenter<EvaluationSubmitContract.EvaluationSubmitModel, EvaluationSubmitContract.EvaluationSubmitView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public EvaluationSubmitPresenter(EvaluationSubmitContract.EvaluationSubmitModel model, EvaluationSubmitContract.EvaluationSubmitView rootView) {
        super(model, rootView);
    }

    /**
     * The url is passed to the model unchanged. A failure is retried up to 3 times, 2 seconds
     * apart.
     */
    public void loadEvaluationTags(String url) {
        mModel.getEvaluationTags(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleTagResult((CommonTagBean) o);
                    }

                    public void handleTagResult(CommonTagBean tagBean) {
                        // The list is built before the code check but is only handed to the view
                        // when the code is 200.
                        List<ChangeEvent> events = new ArrayList<>();
                        if (tagBean.getCode() == 200) {
                            List<CommonTagBean.DataBean> data = tagBean.getData();
                            int size = data.size();
                            // Each tag keeps its server position. A tag with id 5 and name "A"
                            // becomes ChangeEvent(5, "A"), and an empty data list gives showTags
                            // an empty list.
                            for (int i = 0; i < size; i++) {
                                CommonTagBean.DataBean dataBean = data.get(i);
                                String label = dataBean.getName();
                                int id = dataBean.getId();
                                ChangeEvent event = new ChangeEvent(id, label);
                                events.add(event);
                            }
                            mRootView.showTags(events);
                        } else {
                            mRootView.showMessage(tagBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * The PostEvaluation goes to the model as given. A failed post is resubscribed up to 3 more
     * times, 2 seconds apart, so one call can make the model's request up to four times.
     */
    public void submitEvaluation(String url, PostEvaluation evaluation) {
        mModel.submitEvaluation(url, evaluation)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the model emits a CommonBean; any other type throws
                        // ClassCastException here.
                        handleSubmitResult((CommonBean) o);
                    }

                    public void handleSubmitResult(CommonBean submitBean) {
                        if (submitBean.getCode() == 200) {
                            // Only code 200 counts as success; nothing else in the response is
                            // used on this path.
                            mRootView.onSubmitSuccess();
                        } else {
                            mRootView.showMessage(submitBean.getMsg());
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
        // Base teardown runs first, then the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
