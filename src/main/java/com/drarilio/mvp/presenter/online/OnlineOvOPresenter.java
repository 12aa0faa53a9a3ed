/*
 * Loads a page of teacher listings filtered by course id, grade name, sex and teaching feature,
 * and gives them to the view with the server's total. Every filter and paging value goes to the
 * model unchanged. The response is read on the main thread, each row becomes a FamousTeacher, and
 * the list plus total reach showTeachers. Non-200 codes show the server's message and request
 * failures show a fixed network-error text. The injected fields are cleared in onDestroy.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.online.OnlineOvOContract;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import javax.inject.Inject;

/**
 * mModel and mRootView come from BasePresenter through the constructor; the four injected fields
 * below are set after construction.
 */
public class OnlineOvOPresenter extends BasePresenter<OnlineOvOContract.OnlineOvOModel, OnlineOvOContract.OnlineOvOView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OnlineOvOPresenter(OnlineOvOContract.OnlineOvOModel model, OnlineOvOContract.OnlineOvOView rootView) {
        super(model, rootView);
    }

    /**
     * page selects the page. The total in the response is the server's overall count, not this
     * page's size: for example, 45 in total with 10 rows on the page.
     */
    public void loadFamousTeachers(String url, int courseId, String gradeName, String sex, String teachingFeature, int page, int rows) {
        // Executes on io because the subscribeOn closest to the source wins. After a failure it
        // resubscribes up to three times with a two-second wait, and results arrive on the main
        // thread only while the view's lifecycle is active.
        mModel.getOvOTeachers(url, courseId, gradeName, sex, teachingFeature, page, rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleTeachersResult((TeacherBean) o);
                    }

                    public void handleTeachersResult(TeacherBean bean) {
                        // Only a code of 200 builds the list; otherwise showTeachers is not called
                        // and the server message is shown.
                        if (bean.getCode() == 200) {
                            TeacherBean.DataBean data = bean.getData();
                            int total = data.getTotal();
                            List<FamousTeacher> famousTeachers = new ArrayList<>();
                            List<TeacherBean.DataBean.RowsBean> beans = data.getRows();
                            // The size is read once before looping, and rows are copied by index
                            // in server order. An empty page therefore yields an empty list, with
                            // the total still reported.
                            for (int i = 0, size = beans.size(); i < size; i++) {
                                TeacherBean.DataBean.RowsBean bean1=beans.get(i);
                                String teacherId = bean1.getTeacherId();
                                String nickname = bean1.getNickname();
                                String headImage = bean1.getHeadImage();
                                int totalTeachTime = bean1.getTotalTeachTime();
                                int minCourseUnitPrice = bean1.getMinCourseUnitPrice();
                                int isRecommend = bean1.getIsRecommend();
                                int star = bean1.getStar();
                                // Inside the loop, courseId is the row's String value and shadows
                                // the int parameter of the same name, which is only used for the
                                // request.
                                String courseId = bean1.getCourseId();
                                int teachingAge = bean1.getTeachingAge();
                                String teachType = bean1.getTeachType();
                                List<String> selfTagList = bean1.getSelfTagList();
                                // Fields go into FamousTeacher in the order they were read,
                                // including the row's selfTagList reference.
                                FamousTeacher teacher = new FamousTeacher(teacherId,nickname,headImage,totalTeachTime,minCourseUnitPrice,isRecommend,star,courseId,teachingAge,teachType,selfTagList);
                                famousTeachers.add(teacher);
                            }
                            mRootView.showTeachers(famousTeachers,total);
                        }else{
                            mRootView.showMessage(bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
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
