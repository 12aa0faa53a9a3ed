package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.PayFailureContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with injected fields and no requests. Its onDestroy() only clears those fields after
 * super.onDestroy(), so any call added here must not run after that.
 */
public class PayFailurePresenter extends BasePresenter<PayFailureContract.PayFailureModel, PayFailureContract.PayFailureContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public PayFailurePresenter(PayFailureContract.PayFailureModel model, PayFailureContract.PayFailureContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
