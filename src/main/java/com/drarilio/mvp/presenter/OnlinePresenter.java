/*
 * Fetches five kinds of paged lists through the model (three course lists, one teacher list and
 * one list of session entries) and hands converted entities to the view. Each load method follows
 * the same path: the model returns an observable, the request is subscribed on an io thread with
 * retries, and results are observed on the main thread, bound to the view's lifecycle. An
 * ErrorHandleSubscriber then checks for response code 200, copies each row into a view entity and
 * calls one view method. The load calls share no state with each other beyond the injected error
 * handler and the inherited model and view, so they may run in any order or overlap.
 */
package com.drarilio.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarilio.mvp.contract.OnlineContract.OnlineModel;
import com.drarilio.mvp.contract.OnlineContract.OnlineView;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.entity.online.FamilyColumnMeBean;
import com.drarilio.mvp.ui.entity.online.OnlineTv;
import com.drarilio.mvp.ui.entity.online.OnlineTvBean;
import com.drarilio.mvp.ui.entity.online.TestColumnMeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import javax.inject.Inject;

public class OnlinePresenter extends BasePresenter<OnlineModel, OnlineView> {
    /**
     * Handed to every ErrorHandleSubscriber in this class, so stream errors from all five requests
     * go through this one handler; it is nulled in onDestroy, so a load started after that would
     * build its subscriber with null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor; the base class keeps the model and
     * view as mModel and mRootView, which every load method below reads.
     */
    @Inject
    public OnlinePresenter(OnlineModel model, OnlineView rootView) {
        super(model, rootView);
    }
    /**
     * Requests one page of rows and, on success, shows the resulting courses through
     * showTopCourses; on a non-200 code the server's message is shown instead.
     */
    public void loadCommonCourses(String url, int page, int rows){
        // The subscribeOn(io) nearest the source decides where the request runs; RetryWithDelay(3,
        // 2) resubscribes up to three times, two seconds apart, before an error reaches onError,
        // and observeOn moves onNext to the main thread so the view may be touched there.
        mModel.getCommonCourses(url,page,rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCourseBean commonCourseBean) {
                        handleCommonCourses(commonCourseBean);
                    }

                    // Runs on the main thread because of observeOn; the whole page is converted
                    // before the view is called once, so the view never sees a partly built list.
                    public void handleCommonCourses(CommonCourseBean commonCourseBean) {
                        if (commonCourseBean.getCode() == 200) {
                            List<CommonOnlineCourse> online = new ArrayList<>();
                            CommonCourseBean.DataBean data = commonCourseBean.getData();
                            int total = data.getTotal();
                            List<CommonCourseBean.DataBean.RowsBean> rows = data.getRows();
                            int size = rows.size();
                            // Rows keep their server order; an empty rows list still reaches the
                            // view as an empty list rather than being skipped.
                            for (int i = 0; i < size; i++) {
                                CommonCourseBean.DataBean.RowsBean bean = rows.get(i);
                                String showImg = bean.getShowImg();
                                String name = bean.getName();
                                int count = bean.getCount();
                                String course = bean.getCourse();
                                String grade = bean.getGrade();
                                int id = bean.getId();
                                int isFree = bean.getIsFree();
                                double price = bean.getPrice();
                                double serviceAmount = bean.getServiceAmount();
                                String stage = bean.getStage();
                                int status = bean.getStatus();
                                int type = bean.getType();
                                // The constructor's parameter order differs from the getter order
                                // above, so changing CommonOnlineCourse means keeping this
                                // argument list in step; for example, a row with id 5, price 9.9
                                // and isFree 0 yields a course with those same three values.
                                online.add(new CommonOnlineCourse(id, showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount));
                            }
                            mRootView.showTopCourses(online);
                        } else {
                            mRootView.showMessage(commonCourseBean.getMsg());
                        }

                    }

                    // Overridden so that, after the shared handler has processed the failure
                    // (which happens only once the three retries are used up), the view also shows
                    // a fixed network-error text.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Same request pattern as loadCommonCourses, but it reads TestColumnMeBean rows and delivers
     * them through showTifenCourses.
     */
    public void loadTestColumn(String url,int page,int rows){
        mModel.getTestColumns(url,page,rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TestColumnMeBean>(mErrorHandler) {

                    @Override
                    public void onNext(TestColumnMeBean bean) {
                        handleTestColumn(bean);
                    }

                    // The rows here carry the same fields as the common course rows, so they are
                    // mapped into the same CommonOnlineCourse entity, letting the view reuse one
                    // item type.
                    public void handleTestColumn(TestColumnMeBean bean) {
                        if (bean.getCode() == 200) {
                            List<CommonOnlineCourse> details = new ArrayList<>();
                            TestColumnMeBean.DataBean data = bean.getData();
                            int total = data.getTotal();
                            List<TestColumnMeBean.DataBean.RowsBean> rows = data.getRows();
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                TestColumnMeBean.DataBean.RowsBean rowsBean = rows.get(i);
                                String showImg = rowsBean.getShowImg();
                                String name = rowsBean.getName();
                                int count = rowsBean.getCount();
                                String course = rowsBean.getCourse();
                                String grade = rowsBean.getGrade();
                                int id = rowsBean.getId();
                                int isFree = rowsBean.getIsFree();
                                double price = rowsBean.getPrice();
                                double serviceAmount = rowsBean.getServiceAmount();
                                String stage = rowsBean.getStage();
                                int status = rowsBean.getStatus();
                                int type = rowsBean.getType();
                                details.add(new CommonOnlineCourse(id, showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount));
                            }
                            // Called only inside the code 200 branch.
                            mRootView.showTifenCourses(details);
                        }
                    }
                });
    }


    /**
     * Same pattern again for FamilyColumnMeBean rows, shown through showJiangtangCourses; a
     * non-200 code shows the server's message.
     */
    public void loadFamilyColumn(String url,int page, int rows){
        mModel.getFamilyColumns(url,page,rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FamilyColumnMeBean>(mErrorHandler) {
                    @Override
                    public void onNext(FamilyColumnMeBean bean) {
                        handleFamilyColumn(bean);
                    }

                    public void handleFamilyColumn(FamilyColumnMeBean bean) {
                        if (bean.getCode() == 200) {
                            List<CommonOnlineCourse> familyCourses = new ArrayList<>();
                            FamilyColumnMeBean.DataBean data = bean.getData();
                            List<FamilyColumnMeBean.DataBean.RowsBean> rows = data.getRows();
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                FamilyColumnMeBean.DataBean.RowsBean rowsBean = rows.get(i);
                                String showImg = rowsBean.getShowImg();
                                String name = rowsBean.getName();
                                int count = rowsBean.getCount();
                                String course = rowsBean.getCourse();
                                String grade = rowsBean.getGrade();
                                int id = rowsBean.getId();
                                int isFree = rowsBean.getIsFree();
                                double price = rowsBean.getPrice();
                                double serviceAmount = rowsBean.getServiceAmount();
                                String stage = rowsBean.getStage();
                                int status = rowsBean.getStatus();
                                int type = rowsBean.getType();
                                familyCourses.add(new CommonOnlineCourse(id, showImg, count, name, type, status, stage, course, grade, isFree, price, serviceAmount));
                            }
                            // A page of three rows, for example, reaches showJiangtangCourses as a
                            // three-element list in the same order.
                            mRootView.showJiangtangCourses(familyCourses);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }

                    }
                });
    }


    /**
     * The page number and page size travel to the server together with the filters.
     */
    public void loadFamousTeachers(String url,int courseId, String gradeName, String sex, String teachingFeature,int page,int rows){
        // Every filter value is passed to the model as given, with no defaulting or null check
        // here, so callers must supply what the model expects for an unfiltered query.
        mModel.getFilteredTeachers(url,courseId,gradeName,sex,teachingFeature,page,rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TeacherBean>(mErrorHandler) {
                    @Override
                    public void onNext(TeacherBean teacherBean) {
                        handleFamousTeachers(teacherBean);
                    }

                    // Builds FamousTeacher entities instead of course entities, carrying each
                    // row's tag list along with it.
                    public void handleFamousTeachers(TeacherBean teacherBean) {
                        if (teacherBean.getCode() == 200) {
                            TeacherBean.DataBean data = teacherBean.getData();
                            int total = data.getTotal();
                            List<FamousTeacher> teachers = new ArrayList<>();
                            List<TeacherBean.DataBean.RowsBean> rows = data.getRows();
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                TeacherBean.DataBean.RowsBean bean = rows.get(i);
                                String teacherId = bean.getTeacherId();
                                String nickname = bean.getNickname();
                                String headImage = bean.getHeadImage();
                                int totalTeachTime = bean.getTotalTeachTime();
                                int minCourseUnitPrice = bean.getMinCourseUnitPrice();
                                int isRecommend = bean.getIsRecommend();
                                int star = bean.getStar();
                                String courseId = bean.getCourseId();
                                int teachingAge = bean.getTeachingAge();
                                String teachType = bean.getTeachType();
                                List<String> selfTagList = bean.getSelfTagList();
                                // The selfTagList reference is handed over as returned by the
                                // getter, so the entity and the response row refer to the same
                                // list object.
                                teachers.add(new FamousTeacher(teacherId, nickname, headImage, totalTeachTime, minCourseUnitPrice, isRecommend, star, courseId, teachingAge, teachType, selfTagList));
                            }
                            // Unlike the course loaders, this also passes data.getTotal(), which
                            // can differ from the list size; for example, a 10-row page may arrive
                            // with a total of 37.
                            mRootView.showTeachers(teachers, total);
                        }
                    }
                });
    }


    /**
     * Loads one page of OnlineTvBean rows and shows them through showOnlineTv.
     */
    public void loadOnlineTv(String url,int page, int rows){
        mModel.getOnlineTvs(url,page,rows)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlineTvBean>(mErrorHandler) {
                    @Override
                    public void onNext(OnlineTvBean bean) {
                        handleOnlineTv(bean);
                    }

                    public void handleOnlineTv(OnlineTvBean onlineTvBean) {
                        int code = onlineTvBean.getCode();
                        // The list is created before the code check but is only handed to the view
                        // inside the code 200 branch.
                        List<OnlineTv> onlineTvs = new ArrayList<>();
                        if (code == 200) {
                            OnlineTvBean.DataBean data = onlineTvBean.getData();
                            List<OnlineTvBean.DataBean.RowsBean> rows = data.getRows();
                            int size = rows.size();
                            for (int i = 0; i < size; i++) {
                                OnlineTvBean.DataBean.RowsBean bean = rows.get(i);
                                String introduceImg = bean.getIntroduceImg();
                                String name = bean.getName();
                                String startTime = bean.getStartTime();
                                String created = bean.getCreated();
                                int addUser = bean.getAddUser();
                                int classStatus = bean.getClassStatus();
                                // getIsSign is cast to String, so the value in each row must be a
                                // String or null for the conversion to go through.
                                String isSign = (String) bean.getIsSign();
                                String roomId = bean.getRoomId();
                                int id = bean.getId();
                                int status = bean.getStatus();
                                String showImg = bean.getShowImg();
                                // As with the course entities, the argument order here follows the
                                // OnlineTv constructor rather than the getter order above.
                                onlineTvs.add(new OnlineTv(id, showImg, introduceImg, name, status, startTime, classStatus, addUser, roomId, created, isSign));

                            }
                            mRootView.showOnlineTv(onlineTvs);

                        }

                    }

                    // This override only delegates to the shared handler, so unlike
                    // loadCommonCourses no message is shown to the view on failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }




    /**
     * The base cleanup runs first; the injected references are then cleared so the presenter no
     * longer holds the Application or framework helpers once the view is gone.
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
