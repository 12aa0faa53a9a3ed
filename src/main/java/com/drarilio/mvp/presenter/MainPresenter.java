/*
 * Links the main screen's view to its model through the base presenter and holds four injected
 * references: the error handler, the app manager, the image loader and the Application. These
 * references are all it adds to BasePresenter.
 */
package com.drarilio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.MainContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Inject;

/**
 * Issues no requests. It only clears its references after super.onDestroy().
 */
public class MainPresenter extends BasePresenter<MainContract.MainModel, MainContract.MainView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application mApplication;


    @Inject
    public MainPresenter(MainContract.MainModel model, MainContract.MainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.mApplication = null;
    }
}
