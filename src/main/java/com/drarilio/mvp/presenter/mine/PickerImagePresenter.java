/*
 * Holds a model and view pair plus injected helpers but issues no requests of its own. Its only
 * work beyond construction by injection is clearing the error handler, app manager, image loader
 * and application in onDestroy.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.PickerImageContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Inject;

public class PickerImagePresenter extends BasePresenter<PickerImageContract.PickerImageModel, PickerImageContract.PickerImageView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PickerImagePresenter(PickerImageContract.PickerImageModel model, PickerImageContract.PickerImageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; then the injected fields are nulled.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
