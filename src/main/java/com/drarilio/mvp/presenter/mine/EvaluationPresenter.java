/*
 * Joins the evaluation screen's model and view through injection and makes no requests of its own;
 * its only behaviour is releasing the injected references when destroyed.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.EvaluationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Inject;

public class EvaluationPresenter extends BasePresenter<EvaluationContract.EvaluationModel, EvaluationContract.EvaluationView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public EvaluationPresenter(EvaluationContract.EvaluationModel model, EvaluationContract.EvaluationView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first; after it the four injected fields are null and must not be
        // used.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
