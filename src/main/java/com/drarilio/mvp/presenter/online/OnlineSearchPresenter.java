/*
 * Backs a search screen with two independent requests. loadHotTags fetches hot tag names, and
 * searchCourses runs a paged keyword search whose single response holds both a teacher page and a
 * course page. Both follow the same path: the model's observable runs on io with up to three
 * delayed retries, and results come back on the main thread bound to the view's lifecycle. A 200
 * code is mapped into view objects and any other code shows the server message. Transport failures
 * go to RxErrorHandler and then show a fixed network-error text.
 */
package com.drarilio.mvp.presenter.online;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.online.OnlineSearchContract;
import com.drarilio.mvp.ui.entity.home.TagBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.entity.online.OnlineSearchBean;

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
 * Both request methods read mModel, mRootView and mErrorHandler; the other injected fields are
 * only cleared in onDestroy.
 */
public class OnlineSearchPresenter extends BasePresenter<OnlineSearchContract.OnlineSearchModel, OnlineSearchContract.OnlineSearchView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OnlineSearchPresenter(OnlineSearchContract.OnlineSearchModel model, OnlineSearchContract.OnlineSearchView rootView) {
        super(model, rootView);
    }

    public void loadHotTags(String url) {
        // Executes on io, since the first subscribeOn decides the subscription thread;
        // RetryWithDelay(3, 2) allows three more attempts two seconds apart.
        mModel.getOnlineTags(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleHotTagsResult((TagBean) o);
                    }

                    public void handleHotTagsResult(TagBean bean) {
                        // The list is built before the code check, so on a non-200 response it is
                        // dropped and the view receives only the message.
                        List<String> tags = new ArrayList<>();
                        if (bean.getCode() == 200) {
                            List<TagBean.DataBean> data = bean.getData();
                            // Only getHotName is kept from each tag entry, in server order. Three
                            // entries give a three-item list, and an empty data list yields an
                            // empty list.
                            for (int i = 0, size = data.size(); i < size; i++) {
                                String tag = data.get(i).getHotName();
                                tags.add(tag);
                            }
                            mRootView.showHotTags(tags);
                        } else {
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

    /**
     * page, rows and keyword are forwarded to the model unchanged, and one response carries both
     * result lists.
     */
    public void searchCourses(String url, int page, int rows, String keyword) {
        // Uses the same scheduling as loadHotTags: io for the request, up to three retries two
        // seconds apart, the main thread for the result, and disposal with the view.
        mModel.searchOnlineCourses(url, page, rows, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSearchResult((OnlineSearchBean) o);
                    }

                    public void handleSearchResult(OnlineSearchBean bean) {
                        // On 200 both lists are filled before the single showSearchResults call,
                        // so the view gets teachers and courses together.
                        if (bean.getCode() == 200) {
                            List<FamousTeacher> famousTeachers = new ArrayList<>();
                            List<CommonOnlineCourse> courses = new ArrayList<>();
                            OnlineSearchBean.DataBean data = bean.getData();
                            //课程
                            OnlineSearchBean.DataBean.ColumnPageRowsListBean columnPageRowsList = data.getColumnPageRowsList();
                            //名师
                            OnlineSearchBean.DataBean.TeacherPageRowsListBean teacherPageRowsList = data.getTeacherPageRowsList();
                            //老师列表信息
                            List<OnlineSearchBean.DataBean.TeacherPageRowsListBean.RowsBean> rows = teacherPageRowsList.getRows();
                            // tTotal is read from the teacher page's own total, separately from
                            // how many rows are copied, and is passed on untouched.
                            int tTotal = teacherPageRowsList.getTotal();
                            // Teacher rows map to FamousTeacher field for field and in server
                            // order, the same mapping the teacher listing uses.
                            for (int i = 0, size = rows.size(); i < size; i++) {
                                OnlineSearchBean.DataBean.TeacherPageRowsListBean.RowsBean bean1 = rows.get(i);
                                String teacherId = bean1.getTeacherId();
                                String nickname = bean1.getNickname();
                                String headImage = bean1.getHeadImage();
                                int totalTeachTime = bean1.getTotalTeachTime();
                                int minCourseUnitPrice = bean1.getMinCourseUnitPrice();
                                int isRecommend = bean1.getIsRecommend();
                                int star = bean1.getStar();
                                String courseId = bean1.getCourseId();
                                int teachingAge = bean1.getTeachingAge();
                                String teachType = bean1.getTeachType();
                                List<String> selfTagList = bean1.getSelfTagList();
                                FamousTeacher teacher = new FamousTeacher(teacherId, nickname, headImage, totalTeachTime, minCourseUnitPrice, isRecommend, star, courseId, teachingAge, teachType, selfTagList);
                                famousTeachers.add(teacher);
                            }

                            // The course page is handled after the teacher page, so a null teacher
                            // page or row list throws before any course rows are read.
                            List<OnlineSearchBean.DataBean.ColumnPageRowsListBean.RowsBeanX> rows1 = columnPageRowsList.getRows();
                            int cTotal = columnPageRowsList.getTotal();
                            for (int j = 0, size1 = rows1.size(); j < size1; j++) {
                                OnlineSearchBean.DataBean.ColumnPageRowsListBean.RowsBeanX bean2 = rows1.get(j);
                                String showImg = bean2.getShowImg();
                                String name = bean2.getName();
                                int count = bean2.getCount();
                                String course = bean2.getCourse();
                                String grade = bean2.getGrade();
                                int id = bean2.getId();
                                int isFree = bean2.getIsFree();
                                double price = bean2.getPrice();
                                double serviceAmount = bean2.getServiceAmount();
                                String stage = bean2.getStage();
                                int status = bean2.getStatus();
                                int type = bean2.getType();
                                // CommonOnlineCourse takes id first and then showImg, count, name,
                                // type, status, stage, course, grade, isFree, price and
                                // serviceAmount. That is not the order the getters are called in,
                                // so any change must follow the constructor's order.
                                CommonOnlineCourse commonOnlineCourse = new CommonOnlineCourse(id,showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount);
                                courses.add(commonOnlineCourse);
                            }
                            // Each total goes with its list, and the argument order is teachers,
                            // courses, tTotal, then cTotal.
                            mRootView.showSearchResults(famousTeachers, courses, tTotal, cTotal);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable reaches RxErrorHandler first, and then the fixed
                        // network-error text is shown whatever the failure was.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }


    /**
     * Nulls the four fields after super.onDestroy() so this presenter stops holding them.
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
