/*
 * Loads the home screen's four sections, each through its own model request: large banners,
 * courses, the small banner and a page of teachers. Every method uses the same pipeline: the
 * request runs on the io scheduler and is retried on error, and results are delivered on the main
 * thread, bound to the view lifecycle. A handler then unpacks the response only when its code is
 * 200. Only getTeachers tells the view about failures or empty results; the other three stay
 * silent when there is nothing to show.
 */
package com.drarilio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.HomeContract;
import com.drarilio.mvp.ui.entity.mine.BigBannerBean;
import com.drarilio.mvp.ui.entity.mine.CourseBean;
import com.drarilio.mvp.ui.entity.mine.CourseItem;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.SmallBannerBean;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application mApplication;


    @Inject
    public HomePresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    public void getBigBanner(String url) {
        mModel.getBigBanners(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The subscriber is untyped, so this cast relies on getBigBanners emitting
                        // a BigBannerBean.
                        handleBigBanner((BigBannerBean) value);
                    }

                    public void handleBigBanner(BigBannerBean bigBannerBean) {
                        List<String> banners = new ArrayList<>();
                        // A non-200 response is ignored: nothing is shown and no message is given.
                        if (bigBannerBean.getCode() == 200) {
                            List<BigBannerBean.DataBean> data = bigBannerBean.getData();
                            // The URLs are collected in server order; for example, three entries
                            // give a three-item list in that order.
                            for (BigBannerBean.DataBean dataBean : data) {
                                String adUrl = dataBean.getAdUrl();
                                banners.add(adUrl);
                            }
                            // With no ad URLs collected, showBannerImages is not called at all.
                            if (banners.size() > 0)
                                mRootView.showBannerImages(banners);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Only the error handler sees the failure; the view gets no message for
                        // banners.
                        super.onError(t);
                    }
                });
    }

    public void getCourses(String url) {
        mModel.getCourses(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleCourses((CourseBean) value);
                    }

                    public void handleCourses(CourseBean courseBean) {
                        List<CourseItem> list = new ArrayList<>();
                        if (courseBean.getCode() == 200) {
                            List<CourseBean.DataBean> data = courseBean.getData();
                            // Each entry becomes a CourseItem in the order received; sortOrder is
                            // only copied into the item, not used to sort the list.
                            for (CourseBean.DataBean datum : data) {
                                String courseIcon = datum.getCourseIcon();
                                int courseId = datum.getCourseId();
                                String courseName = datum.getCourseName();
                                int sortOrder = datum.getSortOrder();
                                int type = datum.getType();
                                CourseItem item = new CourseItem(courseId,courseName,courseIcon,sortOrder,type);
                                list.add(item);
                            }
                            // An empty course list leaves the view unchanged.
                            if (list.size() > 0)
                            mRootView.showCourses(list);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getSmallBanner(String url) {
        mModel.getSmallBanners(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleSmallBanner((SmallBannerBean) value);
                    }

                    public void handleSmallBanner(SmallBannerBean smallBannerBean) {
                        if (smallBannerBean.getCode() == 200) {
                            SmallBannerBean.DataBean data = smallBannerBean.getData();
                            // Only a non-null URL is passed to the view; otherwise the current
                            // small image stays.
                            String smallBanner = data.getUrl();
                            if (smallBanner != null)
                            mRootView.loadSmallImage(smallBanner);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one teacher page; page and limit go to the model unchanged, and the server's total
     * travels with the rows to the view.
     */
    public void getTeachers(String url,int page,int limit) {
        mModel.getTeachers(url,page,limit)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleTeachers((TeacherBean) value);
                    }

                    public void handleTeachers(TeacherBean teacherBean) {
                        if (teacherBean.getCode() == 200) {
                            List<FamousTeacher> list = new ArrayList<>();
                            TeacherBean.DataBean data = teacherBean.getData();
                            // total comes from the server and is not the size of this page.
                            int total = data.getTotal();
                            List<TeacherBean.DataBean.RowsBean> rows = data.getRows();
                            for (TeacherBean.DataBean.RowsBean row : rows) {
                                String teacherId = row.getTeacherId();
                                String nickname = row.getNickname();
                                String headImage = row.getHeadImage();
                                int totalTeachTime = row.getTotalTeachTime();
                                int minCourseUnitPrice = row.getMinCourseUnitPrice();
                                int isRecommend = row.getIsRecommend();
                                int star = row.getStar();
                                String courseId = row.getCourseId();
                                int teachingAge = row.getTeachingAge();
                                String teachType = row.getTeachType();
                                List<String> selfTagList = row.getSelfTagList();
                                FamousTeacher famousTeacher = new FamousTeacher(teacherId, nickname, headImage, totalTeachTime,
                                        minCourseUnitPrice, isRecommend, star, courseId,teachingAge,teachType,selfTagList);
                                list.add(famousTeacher);
                            }
                            // A page with rows goes to showTeachers. A page with no rows only ends
                            // the view's refresh; for example, 0 rows with total 20 calls only
                            // finishRefresh.
                            if (list.size()>0) {
                                mRootView.showTeachers(list,total);
                            }else {
                                mRootView.finishRefresh();
                            }
                        }else {
                            // On a non-200 code the server's msg is shown, and no refresh-ending
                            // call is made here.
                            mRootView.showMessage(teacherBean.getMsg());
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Besides the error handler, the view shows a fixed network-error message.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after super.onDestroy(), so no request should be issued
        // once the presenter is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.mApplication = null;
    }
}
