/*
 * Loads one page of online TV items and shows them in the view as OnlineTv objects. loadPlayList
 * requests the page on io with delayed retries and delivers it on the main thread, bound to the
 * view's lifecycle. On code 200 it converts every row in response order. Other codes show the
 * server's msg, and stream errors reach the RxErrorHandler before a fixed text is shown. Only the
 * rows are passed on; the view gets no total count.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.VideoPlayContract;
import com.drarilio.mvp.ui.entity.online.OnlineTv;
import com.drarilio.mvp.ui.entity.online.OnlineTvBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.VideoPlayModel, VideoPlayContract.VideoPlayView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoPlayPresenter(VideoPlayContract.VideoPlayModel model, VideoPlayContract.VideoPlayView rootView) {
        super(model, rootView);
    }

    /**
     * url, page and rows go to the model unchanged.
     * Transport errors are retried up to 3 times, 2 s apart.
     */
    public void loadPlayList(String url, int page, int rows) {
        mModel.getTvList(url, page, rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlineTvBean>(errorHandler) {
                    @Override
                    public void onNext(OnlineTvBean onlineTvBean) {
                        handlePlayList(onlineTvBean);
                    }

                    public void handlePlayList(OnlineTvBean onlineTvBean) {
                        // The code is read once. The list is allocated before the check, but
                        // showOnlineTvs is called only when the code is 200.
                        int code = onlineTvBean.getCode();
                        List<OnlineTv> onlineTvs = new ArrayList<>();
                        if (code == 200) {
                            // getData() and its rows must be non-null on 200. An empty rows list
                            // still reaches showOnlineTvs as an empty list.
                            List<OnlineTvBean.DataBean.RowsBean> rows = onlineTvBean.getData().getRows();
                            for (int i = 0, size = rows.size(); i < size; i++) {
                                OnlineTvBean.DataBean.RowsBean rowsBean = rows.get(i);
                                String introduceImg = rowsBean.getIntroduceImg();
                                String name = rowsBean.getName();
                                String startTime = rowsBean.getStartTime();
                                String created = rowsBean.getCreated();
                                int addUser = rowsBean.getAddUser();
                                int classStatus = rowsBean.getClassStatus();
                                // The cast requires the isSign value to be a String or null; any
                                // other runtime type throws ClassCastException here.
                                String isSign = (String) rowsBean.getIsSign();
                                String roomId = rowsBean.getRoomId();
                                int id = rowsBean.getId();
                                int status = rowsBean.getStatus();
                                String showImg = rowsBean.getShowImg();
                                // Eleven arguments are passed by position, mostly Strings and
                                // ints. Change this order only together with OnlineTv's
                                // constructor.
                                OnlineTv onlineTv = new OnlineTv(id, showImg, introduceImg, name, status, startTime, classStatus, addUser, roomId, created, isSign);
                                onlineTvs.add(onlineTv);
                            }
                            mRootView.showOnlineTvs(onlineTvs);
                        } else {
                            mRootView.showMessage(onlineTvBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The RxErrorHandler sees the error first, then the fixed text is shown.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
