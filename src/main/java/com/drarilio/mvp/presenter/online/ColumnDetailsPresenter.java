/*
 * Fetches one column's details and converts its media entries into MediaBean objects for the view.
 * loadColumnDetails starts the model request and hands each response to an ErrorHandleSubscriber,
 * whose onNext passes it to handleColumnDetails. On code 200 the view gets the column plus the
 * converted list. Any other code shows the server's message. A failed request shows a fixed
 * message after the shared RxErrorHandler has processed it. onDestroy drops the injected helpers
 * once the base cleanup has run.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.ColumnDetailsContract;
import com.drarilio.mvp.ui.entity.online.MediaBean;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class ColumnDetailsPresenter extends BasePresenter<ColumnDetailsContract.ColumnDetailsModel, ColumnDetailsContract.ColumnDetailsView> {
    /**
     * Dagger sets this field after the constructor returns. Each subscriber below is built with
     * it, so it must be set before any load call.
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
     * Dagger builds the presenter with the model and view, which the base class keeps as mModel
     * and mRootView.
     */
    @Inject
    public ColumnDetailsPresenter(ColumnDetailsContract.ColumnDetailsModel model, ColumnDetailsContract.ColumnDetailsView rootView) {
        super(model, rootView);
    }

    public void loadColumnDetails(String url, int columnId) {
        // The request is subscribed on the io scheduler and retried up to 3 times, 2 seconds
        // apart, before onError fires. Results are observed on the main thread, and the
        // subscription is bound to the view's lifecycle, so nothing reaches a destroyed view.
        mModel.getColumnDetails(url, columnId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlineCourseDetails>(mErrorHandler) {

                    @Override
                    public void onNext(OnlineCourseDetails details) {
                        handleColumnDetails(details);
                    }

                    public void handleColumnDetails(OnlineCourseDetails details) {
                        // Only code 200 counts as success. The media list is rebuilt on every
                        // call, so an empty mediaList still reaches the view, as an empty list.
                        if (details.getCode() == 200) {
                            List<MediaBean> media = new ArrayList<>();
                            OnlineCourseDetails.DataBean data = details.getData();
                            List<OnlineCourseDetails.DataBean.MediaListBean> mediaList = data.getMediaList();
                            OnlineCourseDetails.DataBean.ColumnBean column = data.getColumn();
                            int size = mediaList.size();
                            for (int i = 0; i < size; i++) {
                                OnlineCourseDetails.DataBean.MediaListBean mediaListBean = mediaList.get(i);
                                String delFlag = mediaListBean.getDelFlag();
                                String fileType = mediaListBean.getFileType();
                                int id = mediaListBean.getId();
                                String isTryListen = mediaListBean.getIsTryListen();
                                String name = mediaListBean.getName();
                                // This local url is the media entry's address and shadows the
                                // method's url parameter inside the handler.
                                String url = mediaListBean.getUrl();
                                int specialColumnId = mediaListBean.getSpecialColumnId();
                                // MediaBean takes its arguments as (id, specialColumnId, url,
                                // name, isTryListen, fileType, delFlag), which is not the read
                                // order above. Several of them are Strings, so a swap would still
                                // compile.
                                media.add(new MediaBean(id, specialColumnId, url, name, isTryListen, fileType, delFlag));
                            }
                            mRootView.showColumnDetails(column, media);
                        } else {
                            mRootView.showMessage(details.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The RxErrorHandler processes the error first. The view then gets the
                        // same fixed message whatever the cause.
                        super.onError(e);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base cleanup. A load call made after it would build its subscriber
        // with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
