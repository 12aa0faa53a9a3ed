/*
 * Backs the search screen with two independent server requests: hot tag names and a filtered list
 * of teachers. Each request goes through the model on the io scheduler, is retried by
 * RetryWithDelay(3, 2), and returns on the main thread, bound to the view's lifecycle. Code 200
 * results go to setHotTagList or setFilterTeacherList, and any other code shows the server's msg.
 * A failed request shows a fixed network-error message. Nothing cancels an earlier call, so
 * overlapping calls each deliver to the view in the order their responses arrive.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.SearchContract;
import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.home.TagBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchPresenter extends BasePresenter<SearchContract.SearchModel, SearchContract.SearchView> {
    /**
     * This is the only injected field read here. Each ErrorHandleSubscriber gets the value it
     * holds when the request starts.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public SearchPresenter(SearchContract.SearchModel model, SearchContract.SearchView rootView) {
        super(model, rootView);
    }

    /**
     * 从服务器请求热门搜索标签数据
     */
    public void loadHotTags(String url) {
        // url is passed through unchanged, and each retry resends it.
        mModel.getTags(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TagBean>(errorHandler) {
                    @Override
                    public void onNext(TagBean tagBean) {
                        handleHotTags(tagBean);
                    }


                    public void handleHotTags(TagBean tagBean) {
                        // list is built before the code check but is handed to the view only on
                        // code 200.
                        List<String> list = new ArrayList<>();
                        if (tagBean.getCode() == 200) {
                            List<TagBean.DataBean> cityList = tagBean.getData();

                            // Only getHotName is kept from each entry, in server order. A response
                            // with entries named A and B gives the view [A, B], and an empty data
                            // list gives an empty list.
                            for (int i = 0, size = cityList.size(); i < size; i++) {
                                String hotName = cityList.get(i).getHotName();
                                list.add(hotName);
                            }

                            mRootView.setHotTagList(list);
                        } else {
                            mRootView.showMessage(tagBean.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * 向服务器请求筛选后的老师列表信息
     */
    public void filterTeachers(String url, FilterJson json) {
        // url and json go to the request unchanged, so every retry asks for the same page
        // and filter.
        mModel.searchTeachers(url, json).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TeacherBean>(errorHandler) {
                    @Override
                    public void onNext(TeacherBean teacherBean) {
                        handleFilteredTeachers(teacherBean);
                    }


                    public void handleFilteredTeachers(TeacherBean teacherBean) {

                        // On any code other than 200 the rows are not read and
                        // setFilterTeacherList is not called, so the view gets only the message.
                        if (teacherBean.getCode() == 200) {
                            List<FamousTeacher> list = new ArrayList<>();
                            // Only the rows of data are used here; the rest of
                            // TeacherBean.DataBean is ignored.
                            List<TeacherBean.DataBean.RowsBean> rows = teacherBean.getData().getRows();

                            for (TeacherBean.DataBean.RowsBean rowsBean : rows) {
                                String teacherId = rowsBean.getTeacherId();
                                String nickname = rowsBean.getNickname();
                                String headImage = rowsBean.getHeadImage();
                                int totalTeachTime = rowsBean.getTotalTeachTime();
                                int minCourseUnitPrice = rowsBean.getMinCourseUnitPrice();
                                int isRecommend = rowsBean.getIsRecommend();
                                int star = rowsBean.getStar();
                                String courseId = rowsBean.getCourseId();
                                int teachingAge = rowsBean.getTeachingAge();
                                String teachType = rowsBean.getTeachType();

                                List<String> selfTagList = rowsBean.getSelfTagList();

                                // Same argument order as the FamousTeacher constructor. The ints
                                // totalTeachTime, minCourseUnitPrice, isRecommend, star and
                                // teachingAge are positional and would still compile if swapped.
                                FamousTeacher famousTeacher = new FamousTeacher(teacherId, nickname, headImage, totalTeachTime, minCourseUnitPrice, isRecommend, star, courseId, teachingAge, teachType, selfTagList);

                                list.add(famousTeacher);
                            }

                            // Each call delivers the full list from one response, with one
                            // FamousTeacher per row in row order.
                            mRootView.setFilterTeacherList(list);


                        } else {
                            mRootView.showMessage(teacherBean.getMsg());
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        // super.onError first passes t to the RxErrorHandler. The view message is
                        // the same for both requests, so the cause is not told apart here.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so no injected reference stays with the presenter. Requests must
        // not run after this.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
