/*
 * Loads a course's media items and gives them to the view as MediaBean objects. loadMediaList
 * requests the course details on io with delayed retries, bound to the view's lifecycle. On code
 * 200 it copies each entry of the media list, in order, into a MediaBean; other codes show the
 * server's msg. No onError is overridden, so a stream error is left to ErrorHandleSubscriber's
 * handling through the RxErrorHandler, with no view message from this class.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.online.TryListenContract;
import com.drarilio.mvp.ui.entity.online.MediaBean;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TryListenPresenter extends BasePresenter<TryListenContract.TryListenModel, TryListenContract.TryListenView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TryListenPresenter(TryListenContract.TryListenModel model, TryListenContract.TryListenView rootView) {
        super(model, rootView);
    }

    /**
     * courseId picks the course whose details are fetched; only the media list of the response
     * becomes view data.
     */
    public void loadMediaList(String url, int courseId) {
        mModel.getCourseDetails(url, courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlineCourseDetails>(errorHandler) {
                    @Override
                    public void onNext(OnlineCourseDetails onlineCourseDetails) {
                        handleDetails(onlineCourseDetails);
                    }

                    public void handleDetails(OnlineCourseDetails onlineCourseDetails) {
                        // On 200, data and its media list must be non-null. An empty media list
                        // still reaches showMediaList as an empty list.
                        if (onlineCourseDetails.getCode() == 200) {
                            List<MediaBean> mediaBeans = new ArrayList<>();
                            OnlineCourseDetails.DataBean data = onlineCourseDetails.getData();
                            List<OnlineCourseDetails.DataBean.MediaListBean> mediaList = data.getMediaList();
                            data.getColumn();
                            for (int i = 0, size = mediaList.size(); i < size; i++) {
                                OnlineCourseDetails.DataBean.MediaListBean mediaListBean = mediaList.get(i);
                                String delFlag = mediaListBean.getDelFlag();
                                String fileType = mediaListBean.getFileType();
                                int id = mediaListBean.getId();
                                String isTryListen = mediaListBean.getIsTryListen();
                                String name = mediaListBean.getName();
                                // This local url is the media item's own. Inside the anonymous
                                // class it shadows the url parameter of loadMediaList, which is
                                // used only for the model call.
                                String url = mediaListBean.getUrl();
                                int specialColumnId = mediaListBean.getSpecialColumnId();
                                // The constructor takes the fields in a different order from the
                                // reads above. Five of them are Strings passed by position, so a
                                // swap compiles but fills the wrong fields.
                                MediaBean mediaBean = new MediaBean(id, specialColumnId, url, name, isTryListen, fileType, delFlag);
                                mediaBeans.add(mediaBean);
                            }
                            mRootView.showMediaList(mediaBeans);
                        } else {
                            mRootView.showMessage(onlineCourseDetails.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleans up before the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
