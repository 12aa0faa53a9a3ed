/*
 * Runs two independent requests through the injected model, for the sysAssistantId and for a
 * teacher's contact details. Both share one chain: the request runs on an io thread, is retried on
 * error, is observed on the main thread and is tied to the view's lifecycle. Then the response is
 * cast and checked for code 200. loadAssistantId reports either the id or the server message, plus
 * a fixed network-error message when the request still fails after the retries. loadTeacherContact
 * reports to the view only on success.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.FreeSuccessContract;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the sysAssistantId and a teacher's contact details and passes each to mRootView.
 */
public class FreeSuccessPresenter extends BasePresenter<FreeSuccessContract.FreeSuccessModel, FreeSuccessContract.FreeSuccessView> {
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
    @Inject
    public FreeSuccessPresenter(FreeSuccessContract.FreeSuccessModel model, FreeSuccessContract.FreeSuccessView rootView) {
        super(model, rootView);
    }

    /**
     * 获得课程顾问ID
     */
    public void loadAssistantId(String url) {
        // The io subscribeOn nearest the source keeps the request and its retries off the main
        // thread, and results come back on the main thread.
        mModel.getAssistantId(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be an AssistantIdBean for this cast to succeed.
                        handleAssistantId((AssistantIdBean) o);
                    }

                    public void handleAssistantId(AssistantIdBean data) {
                        if (data.getCode() == 200) {
                            // On code 200, data is expected to be present and its int id goes
                            // straight to mRootView.
                            int sysAssistantId = data.getData().getSysAssistantId();
                            mRootView.setAssistantId(sysAssistantId);
                        } else {
                            // Any non-200 code shows the server message instead of an id.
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
     * Requests the weixinId and phone for the given id and passes both to
     * mRootView.setTeacherContact.
     */
    public void loadTeacherContact(String url, int id) {
        // The id selects whose contact is loaded; the chain matches loadAssistantId.
        mModel.getOnlyTeacher(url, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's result must be an OnlyTeacheBean for this cast to succeed.
                        handleTeacherContact((OnlyTeacheBean) o);
                    }

                    // Only code 200 reaches mRootView, and other codes show no message. With
                    // onError not overridden, failures go only to the RxErrorHandler.
                    public void handleTeacherContact(OnlyTeacheBean data) {
                        if (data.getCode() == 200) {
                            OnlyTeacheBean.DataBean dataBean = data.getData();
                            // getWeixinId is cast to String, so the bean must hold a String or
                            // null there, while phone is already typed as a String.
                            String weixinId = (String) dataBean.getWeixinId();
                            String phone = dataBean.getPhone();
                            // Both values reach the view together in a single call.
                            mRootView.setTeacherContact(weixinId, phone);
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
