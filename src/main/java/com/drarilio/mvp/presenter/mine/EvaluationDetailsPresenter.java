/*
 * Fetches one evaluation for a student and schedule and hands its parts to the view.
 * loadEvaluationDetails subscribes to the model's request on the io scheduler and receives one
 * EvaluationDetailsBean. With code 200 it pulls out the mark, the tag names, the comment text, the
 * reply and the creation time, and passes them to renderEvaluation in that order. Other codes show
 * the server message, and stream errors go to the shared error handler, then a fixed network-error
 * text.
 */
package com.drarilio.mvp.presenter.mine;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.mine.EvaluationDetailsContract;
import com.drarilio.mvp.ui.entity.mine.EvaluationDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class EvaluationDetailsPresenter extends BasePresenter<EvaluationDetailsContract.EvaluationDetailsModel, EvaluationDetailsContract.EvaluationDetailsView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public EvaluationDetailsPresenter(EvaluationDetailsContract.EvaluationDetailsModel model, EvaluationDetailsContract.EvaluationDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * All three values go to the model unchanged. A failure is retried up to 3 times, 2 seconds
     * apart, and results arrive on the main thread while the view is alive.
     */
    public void loadEvaluationDetails(String url, String studentId, String scheduleId) {
        mModel.getEvaluationDetails(url, studentId, scheduleId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDetailsResult((EvaluationDetailsBean) o);
                    }

                    public void handleDetailsResult(EvaluationDetailsBean detailsBean) {
                        if (detailsBean.getCode() == 200) {
                            List<String> tags = new ArrayList<>();
                            EvaluationDetailsBean.DataBean data = detailsBean.getData();
                            // The mark stays the string the server sent; no numeric conversion
                            // happens here.
                            String star = data.getMark();
                            List<EvaluationDetailsBean.DataBean.CommentTagListBean> commentTagList = data.getCommentTagList();
                            int size = commentTagList.size();
                            // Tag names keep the server's order. For example, tags named "A" and
                            // "B" give the list ["A", "B"], and an empty tag list gives an empty
                            // list.
                            for (int i = 0; i < size; i++) {
                                EvaluationDetailsBean.DataBean.CommentTagListBean bean = commentTagList.get(i);
                                String tag = bean.getName();
                                tags.add(tag);
                            }
                            String content = data.getCommentContent();
                            // The reply getter is not typed as String. The cast passes null
                            // through but throws ClassCastException if the server sent any other
                            // kind of value.
                            String reply = (String) data.getReplyContent();
                            String time = data.getCreated();
                            // renderEvaluation takes its strings by position, so the order star,
                            // tags, content, reply, time must match the view's signature.
                            mRootView.renderEvaluation(star, tags, content, reply, time);
                        } else {
                            mRootView.showMessage(detailsBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The injected error handler sees the throwable before the view shows its
                        // message.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
