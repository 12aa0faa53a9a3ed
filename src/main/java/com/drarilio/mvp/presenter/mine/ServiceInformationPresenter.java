/*
 * Holds a model and view pair plus injected helpers but issues no requests. Its only behaviour
 * beyond construction by injection is releasing the error handler, app manager, image loader and
 * application in onDestroy, after the base presenter's own teardown.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.mine.ServiceInformationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Inject;

public class ServiceInformationPresenter extends BasePresenter<ServiceInformationContract.ServiceInformationModel, ServiceInformationContract.ServiceInformationView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ServiceInformationPresenter(ServiceInformationContract.ServiceInformationModel model, ServiceInformationContract.ServiceInformationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then each injected field is nulled.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
