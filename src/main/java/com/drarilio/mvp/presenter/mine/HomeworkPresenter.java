/*
 * Holds the model and view for the homework screen and issues no requests of its own. Its only
 * behavior is dropping the injected references after the base class's onDestroy teardown.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.HomeworkContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomeworkPresenter extends BasePresenter<HomeworkContract.HomeworkModel, HomeworkContract.HomeworkView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public HomeworkPresenter(HomeworkContract.HomeworkModel model, HomeworkContract.HomeworkView rootView) {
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
