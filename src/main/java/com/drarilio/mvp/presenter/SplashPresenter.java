/*
 * Links a splash model and view without any loading logic of its own. It only receives
 * Dagger-injected framework objects and releases them in onDestroy after the base class cleanup.
 */
package com.drarilio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.SplashContract.SplashModel;
import com.drarilio.mvp.contract.SplashContract.SplashView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashModel, SplashView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashModel model, SplashView rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first; the four injected references are then nulled so nothing outlives
     * the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
