/*
 * Drives one homework screen through four independent requests: load homework details, submit the
 * homework, load courseware preview, and finish the preview. Each method calls the model on an IO
 * thread with retries, observes on the main thread, and ties the subscription to the view's
 * lifecycle. Each subscriber casts the untyped reply to its bean type, treats code 200 as success,
 * and otherwise shows the server's msg. Network failures go through the injected error handler and
 * then show a fixed message. No state is shared between the calls, so they may run in any order.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.HomeworkItemContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.HomeWorkDetailsBean;
import com.drarilio.mvp.ui.entity.mine.PrivewBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomeworkItemPresenter extends BasePresenter<HomeworkItemContract.HomeworkItemModel, HomeworkItemContract.HomeworkItemView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public HomeworkItemPresenter(HomeworkItemContract.HomeworkItemModel model, HomeworkItemContract.HomeworkItemView rootView) {
        super(model, rootView);
    }

    /**
     * 获取作业详情
     * @param url
     * @param homeworkId
     */
    public void loadHomeworkDetails(String url, int homeworkId){
        // The homeworkId is passed to the model unchanged, and the reply is expected as a
        // HomeWorkDetailsBean.
        mModel.getHomeworkDetails(url, homeworkId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDetails((HomeWorkDetailsBean) o);
                    }

                    public void handleDetails(HomeWorkDetailsBean bean){
                        // On success only three fields reach the view: content text, the finish
                        // flag and the image URL. getData is assumed to be non-null.
                        if (bean.getCode() == 200){
                            HomeWorkDetailsBean.DataBean data = bean.getData();
                            String homeContent = data.getHomeContent();
                            int isStudentFinish = data.getIsStudentFinish();
                            String  homeworkImgurl = data.getHomeworkImgurl();
                            // The finish flag is passed as the raw int from the server, so the
                            // view decides what each value means.
                            mRootView.showHomeworkDetail(homeContent, isStudentFinish, homeworkImgurl);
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

    /**
     * 提交作业
     * @param url
     * @param homeworkId
     */
    public void submitHomework(String url, int homeworkId){
        // The submit reply is parsed as the shared CommonBean, whose code alone decides success.
        mModel.submitHomework(url, homeworkId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmit((CommonBean) o);
                    }

                    public void handleSubmit(CommonBean bean){
                        if (bean.getCode() == 200){
                            // The view gets a single success callback with no payload, so any
                            // refresh after submitting is left to the view.
                            mRootView.onSubmitSuccess();
                        } else  {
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

    /**
     * 浏览课件
     * @param url
     * @param previewId
     */
    public void loadPreview(String url, int previewId){
        // previewId is a separate id from homeworkId, and the reply type is PrivewBean.
        mModel.getPreview(url, previewId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handlePreview((PrivewBean) o);
                    }

                    public void handlePreview(PrivewBean bean){
                        if (bean.getCode() == 200){
                            PrivewBean.DataBean data = bean.getData();
                            String  previewContent = data.getPreviewContent();
                            String previewImgurl = data.getPreviewImgurl();
                            int isStudentFinish = data.getIsStudentFinish();
                            // The argument order differs from the details call: the finish flag
                            // comes before the image URL there too, but here the content and URL
                            // are read in a different order before the call.
                            mRootView.showPreviewDetail(previewContent, isStudentFinish, previewImgurl);
                        } else  {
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

    /**
     * 完成作业
     * @param url
     * @param previewId
     */
    public void finishHomework(String url, int previewId){
        // This calls the model's submitPreview with previewId and expects a CommonBean back.
        mModel.submitPreview(url, previewId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleFinish((CommonBean) o);
                    }

                    public void handleFinish(CommonBean bean){
                        if (bean.getCode() == 200){
                            // Success here is reported through the view's onDeleteSuccess
                            // callback, not onSubmitSuccess.
                            mRootView.onDeleteSuccess();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in the other requests, the error handler runs first and then the
                        // fixed network-error message is shown.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected collaborators are nulled after the base teardown, so this presenter must
        // not be reused after onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
