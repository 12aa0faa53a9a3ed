/*
 * Backs a details screen: it loads an item's details, asks the server for a URL to enter a room or
 * to watch a replay, and checks whether joining is allowed. Every public method follows one
 * pattern. The model's request runs on io with up to three retries 2 seconds apart, and results
 * arrive on the main thread, bound to the view's lifecycle. A 200 code triggers one view callback
 * and other codes show the server's msg. The two URL methods cast the response data to String,
 * while checkJoinStatus acts on the code alone.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.OnlineTvDetailsContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.online.OnlineTVDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OnlineTvDetailsPresenter extends BasePresenter<OnlineTvDetailsContract.OnlineTvDetailsModel, OnlineTvDetailsContract.OnlineTvDetailsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Model and view go to BasePresenter; the injected fields are filled after this runs.
     */
    @Inject
    public OnlineTvDetailsPresenter(OnlineTvDetailsContract.OnlineTvDetailsModel model, OnlineTvDetailsContract.OnlineTvDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * url and tvId pass to getTvDetails unchanged; on code 200, data must be non-null.
     */
    public void loadDetails(String url, int tvId) {
        mModel.getTvDetails(url, tvId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlineTVDetailsBean>(errorHandler) {
                    @Override
                    public void onNext(OnlineTVDetailsBean onlineTVDetailsBean) {
                        handleDetails(onlineTVDetailsBean);
                    }

                    public void handleDetails(OnlineTVDetailsBean onlineTVDetailsBean) {
                        if (onlineTVDetailsBean.getCode() == 200) {
                            OnlineTVDetailsBean.DataBean data = onlineTVDetailsBean.getData();
                            int id = data.getId();
                            String showImg = data.getShowImg();
                            int classStatus = data.getClassStatus();
                            String startTime = data.getStartTime();
                            String name = data.getName();
                            String introduceImg = data.getIntroduceImg();
                            boolean isSign = data.isIsSign();
                            String roomId = data.getRoomId();
                            // Eight values are passed by position, and several of them are Strings
                            // next to each other. A swap would compile silently, so keep this
                            // order in line with showDetails.
                            mRootView.showDetails(id, showImg, classStatus, startTime, name, introduceImg, isSign, roomId);
                        } else {
                            mRootView.showMessage(onlineTVDetailsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The fixed text follows the RxErrorHandler's own handling of the error.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * url, liveId and enterType go to the model unchanged; the response data is expected to be the
     * URL string.
     */
    public void fetchRoomUrl(String url, int liveId, String enterType) {
        mModel.enterRoom(url, liveId, enterType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(errorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        handleUrl(commonBean);
                    }

                    public void handleUrl(CommonBean commonBean) {
                        if (commonBean.getCode() == 200) {
                            // The cast requires data to be a String. A number or object in data
                            // would throw ClassCastException here instead of reaching the view.
                            String h5Url = (String) commonBean.getData();
                            mRootView.enterClassroom(h5Url);
                        } else {
                            mRootView.showMessage(commonBean.getMsg());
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
     * Same shape as fetchRoomUrl, but keyed by roomId and delivering to showPlayUrl.
     */
    public void fetchPlayUrl(String url, String roomId) {
        // The request comes from the model's leaveRoom call; on 200 the resulting URL goes to
        // watchReplay.
        mModel.leaveRoom(url, roomId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(errorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        handleUrl(commonBean);
                    }

                    public void handleUrl(CommonBean commonBean) {
                        if (commonBean.getCode() == 200) {
                            // Same String precondition on data as in fetchRoomUrl.
                            String h5Url = (String) commonBean.getData();
                            mRootView.watchReplay(h5Url);
                        } else {
                            mRootView.showMessage(commonBean.getMsg());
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
     * Only the response code is used to choose a view action; the response data is never read.
     */
    public void checkJoinStatus(String url) {
        mModel.getRoomStatus(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonBean>(errorHandler) {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        handleJoinStatus(commonBean);
                    }

                    public void handleJoinStatus(CommonBean commonBean) {
                        // The code is read once and checked in order: 200, then 41016, then
                        // anything else. For example, code 500 falls through to showMessage with
                        // the server's msg.
                        int code = commonBean.getCode();
                        if (code == 200) {
                            // Success shows no message; the only effect is the payForCourse call.
                            mRootView.payForCourse();
                        } else if (code == 41016) {// 41016 gets its own callback instead of a message
                            mRootView.showLoginPrompt();
                        } else {
                            mRootView.showMessage(commonBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Stream errors, including the last retry's failure, end here after the
                        // RxErrorHandler has seen them.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first; the injected references are cleared afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
