/*
 * Fetches an assistant id and, in a separate request, the teacher contact details for an id, then
 * passes each result to the view. Both requests do their network work on the io scheduler and
 * retry on failure. They deliver results on the main thread and are bound to the view's lifecycle,
 * so a destroyed view stops receiving them. requestAssistantId hands the id to the view through
 * showAssistantId, while requestOnlyTeacher takes the id as an argument, so it can only use that
 * id after showAssistantId has delivered it. The injected helpers are dropped in onDestroy.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.OnlyTeacherContract;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class OnlyTeacherPresenter extends BasePresenter<OnlyTeacherContract.OnlyTeacherModel, OnlyTeacherContract.OnlyTeacherView> {
    /**
     * Passed to each ErrorHandleSubscriber so request failures go through the shared error
     * handling; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public OnlyTeacherPresenter(OnlyTeacherContract.OnlyTeacherModel model, OnlyTeacherContract.OnlyTeacherView rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model for the assistant id at url; RetryWithDelay allows up to three retries two
     * seconds apart before an error reaches onError.
     */
    public void requestAssistantId(String url) {
        mModel.getAssistantId(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AssistantIdBean>(rxErrorHandler) {
                    @Override
                    public void onNext(AssistantIdBean bean) {
                        handleAssistantId(bean);
                    }

                    public void handleAssistantId(AssistantIdBean bean) {
                        // Code 200 is the only success value, and only then is data read for the
                        // id; any other code shows the server's msg instead.
                        if (bean.getCode() == 200) {
                            int sysAssistantId = bean.getData().getSysAssistantId();
                            mRootView.showAssistantId(sysAssistantId);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets rxErrorHandler process the failure first; the view
                        // then also shows a fixed message string.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Loads teacher contact details for sysAssistantId with the same threading and retry chain,
     * but without an onError override, so failures are left to rxErrorHandler alone.
     */
    public void requestOnlyTeacher(String url, int sysAssistantId) {
        mModel.getOnlyTeacher(url, sysAssistantId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlyTeacheBean>(rxErrorHandler) {
                    @Override
                    public void onNext(OnlyTeacheBean bean) {
                        handleOnlyTeacher(bean);
                    }

                    public void handleOnlyTeacher(OnlyTeacheBean bean) {
                        // Only code 200 updates the view; any other code ends here without a view
                        // call.
                        if (bean.getCode() == 200) {
                            OnlyTeacheBean.DataBean data = bean.getData();
                            // Head image and weixin id are cast to String from the bean's getters;
                            // a null value passes the cast unchanged.
                            String headImage = (String) data.getHeadImage();
                            String weixinId = (String) data.getWeixinId();
                            String phone = data.getPhone();
                            String name = data.getName();
                            // The argument order is weixinId, phone, headImage, name, which
                            // differs from the order the values are read above.
                            mRootView.showOnlyTeacher(weixinId, phone, headImage, name);
                        }

                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After base teardown, the injected references are cleared so the presenter no longer
        // holds them once destroyed.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
