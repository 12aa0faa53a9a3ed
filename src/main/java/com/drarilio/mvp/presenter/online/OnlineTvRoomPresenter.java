/*
 * A presenter for a room screen that defines no requests of its own. It passes model and view to
 * BasePresenter, holds the injected helpers, and clears them in onDestroy.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.online.OnlineTvRoomContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OnlineTvRoomPresenter extends BasePresenter<OnlineTvRoomContract.OnlineTvRoomModel, OnlineTvRoomContract.OnlineTvRoomView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public OnlineTvRoomPresenter(OnlineTvRoomContract.OnlineTvRoomModel model, OnlineTvRoomContract.OnlineTvRoomView rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the four injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
