/*
 * Drives a teacher detail screen by sending separate requests through the injected model and
 * turning each response into calls on the view. Every request method uses the same pipeline:
 * subscribe on the io scheduler, retry failures, deliver on the main thread, stop with the view's
 * lifecycle, then unpack a response bean in which code 200 marks success. requestAssistantId hands
 * the view an int id of the same kind that requestOnlyTeacher takes as input. The presenter keeps
 * no state between requests beyond its injected collaborators, which onDestroy clears.
 */
package com.drarilio.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarilio.mvp.contract.home.TeacherDetailsContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.DetailsComment;
import com.drarilio.mvp.ui.entity.home.FreeCourseGradBean;
import com.drarilio.mvp.ui.entity.home.OrderParam;
import com.drarilio.mvp.ui.entity.home.TeacherCommentBean;
import com.drarilio.mvp.ui.entity.home.TeacherDetailsBean;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TeacherDetailsPresenter extends BasePresenter<TeacherDetailsContract.TeacherDetailsModel, TeacherDetailsContract.TeacherDetailsView> {
    /**
     * Passed to every ErrorHandleSubscriber below, which routes stream errors to it.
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
     * Built by dependency injection, which supplies the model that performs the requests and the
     * view that receives the results.
     */
    @Inject
    public TeacherDetailsPresenter(TeacherDetailsContract.TeacherDetailsModel model, TeacherDetailsContract.TeacherDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one teacher's details from url and shows them, or shows the server's message when
     * the code is not 200.
     */
    public void requestTeacherDetails(String url, String teacherId) {
        // The io subscribeOn sits nearest the source, so it decides where the request is
        // subscribed, including each resubscription by retryWhen. RetryWithDelay(3, 2)
        // resubscribes up to 3 times with a 2 second pause before an error reaches onError.
        // observeOn moves delivery to the main thread for the view calls, and bindToLifecycle
        // stops callbacks once the view's lifecycle ends.
        mModel.getTeacherDetails(url, teacherId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The model's observable must emit a TeacherDetailsBean, because this cast
                        // throws ClassCastException for any other type.
                        handleDetails((TeacherDetailsBean) value);
                    }

                    public void handleDetails(TeacherDetailsBean bean) {
                        // Only code 200 passes the data block to the view; any other code shows
                        // the message the server sent.
                        if (bean.getCode() == 200) {
                            TeacherDetailsBean.DataBean data = bean.getData();
                            mRootView.setTeacherDetailsInformation(data);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the error handler first, and the
                        // fixed network-error text is then shown for any failure, including one
                        // that is left after all retries.
                        super.onError(t);
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Reads whether the teacher is currently collected and sets the view's checkbox to match. A
     * non-200 code produces no view call, and stream errors reach only the error handler.
     */
    public void requestCollectionStatus(String url, String teacherId) {
        mModel.followTeacher(url, teacherId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleCollection((CommonBean) value);
                    }

                    public void handleCollection(CommonBean bean) {
                        if (bean.getCode() == 200) {
                            // The data field must hold a Boolean, because the cast unboxes it and
                            // a null or non-boolean value throws instead of reaching the view.
                            boolean isCollectionCb = (boolean) bean.getData();
                            mRootView.setCollectionCb(isCollectionCb);
                        }
                    }
                });
    }

    /**
     * Sends the collect request for the teacher; on code 200 the view's commitCollection runs, and
     * otherwise the server's message is shown.
     */
    public void requestCommitCollection(String url, String teacherId) {
        mModel.collectTeacher(url, teacherId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleCommitCollection((CommonBean) value);
                    }

                    public void handleCommitCollection(CommonBean bean) {
                        if (bean.getCode() == 200) {
                            mRootView.commitCollection();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after the error handler has seen the throwable, once retries are
                        // used up.
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * Loads the teacher's comments and hands the view two lists, both in server order: the tag
     * names, and one DetailsComment per comment.
     */
    public void requestTeacherComment(String url, String teacherId) {
        mModel.getTeacherComments(url, teacherId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleComment((TeacherCommentBean) value);
                    }

                    public void handleComment(TeacherCommentBean bean) {
                        int code = bean.getCode();
                        if (code == 200) {
                            // Both lists start empty and are filled only by the loops below, so an
                            // empty tag or comment array still reaches the view, as an empty list.
                            List<String> commentTags = new ArrayList<>();
                            List<DetailsComment> comments = new ArrayList<>();
                            TeacherCommentBean.DataBean data = bean.getData();
                            List<TeacherCommentBean.DataBean.CommentTagMapBean> commentTagMap = data.getCommentTagMap();
                            int tagSize = commentTagMap.size();
                            for (int i = 0; i < tagSize; i++) {
                                TeacherCommentBean.DataBean.CommentTagMapBean commentTagMapBean = commentTagMap.get(i);
                                // Only the tag name is kept from each tag entry.
                                commentTags.add(commentTagMapBean.getCommentTagName());
                            }
                            List<TeacherCommentBean.DataBean.CommentListBean> commentList = data.getCommentList();
                            int commentSize = commentList.size();
                            for (int i = 0; i < commentSize; i++) {
                                TeacherCommentBean.DataBean.CommentListBean commentListBean = commentList.get(i);
                                String imageUrl = commentListBean.getStudentHeadImg();
                                String name = commentListBean.getStudentName();
                                // The mark string is carried in the commentSource slot.
                                String commentSource = commentListBean.getMark();
                                String time = commentListBean.getCreated();
                                String commentInformation = commentListBean.getCommentContent();
                                String gradeName = commentListBean.getGradeName();
                                // The constructor takes gradeName third, ahead of the mark and
                                // time, so its argument order differs from the order in which the
                                // fields are read above.
                                DetailsComment comment = new DetailsComment(imageUrl, name, gradeName, commentSource, time, commentInformation);
                                comments.add(comment);
                            }
                            // Reached only for code 200; other codes, and stream errors apart from
                            // the error handler, leave the view untouched.
                            mRootView.setTeacherComment(commentTags, comments);
                        }
                    }
                });
    }

    /**
     * Loads the teacher's course names and ids along with the price entries, turning each price
     * entry into an OrderParam for the view.
     */
    public void requestFreeCourseGrad(String url, String teacherId) {
        mModel.getFreeCourses(url, teacherId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleFreeCourseGrad((FreeCourseGradBean) value);
                    }

                    public void handleFreeCourseGrad(FreeCourseGradBean bean) {
                        int code = bean.getCode();
                        // Built before the code check, but it reaches the view only on code 200.
                        List<OrderParam> orderParams = new ArrayList<>();
                        if (code == 200) {
                            FreeCourseGradBean.DataBean data = bean.getData();
                            FreeCourseGradBean.DataBean.TeacherCourseBean courseBean = data.getTeacherCourse();
                            String courseNameStr = courseBean.getCourseName();
                            String courseIdStr = courseBean.getCourseId();
                            // course names and ids arrive as '|'-separated lists
                            String[] courseNames = courseNameStr.split("\\|");
                            // The pipe is escaped because split takes a regex: "a|b" gives
                            // {"a","b"}, and trailing empty pieces are dropped, so "a|" gives
                            // {"a"}. Names and ids are split independently, and their lengths are
                            // not compared here.
                            String[] courseIds = courseIdStr.split("\\|");
                            List<FreeCourseGradBean.DataBean.TeacherPriceParamListBean> teacherPriceParamList = data.getTeacherPriceParamList();
                            int priceParamLength = teacherPriceParamList.size();
                            for (int i = 0; i < priceParamLength; i++) {
                                FreeCourseGradBean.DataBean.TeacherPriceParamListBean paramsBean = teacherPriceParamList.get(i);
                                String gradeName = paramsBean.getGradeName();
                                int gradeId = paramsBean.getGradeId();
                                // This teacherId is the price entry's own value, and it shadows
                                // the method's teacherId argument inside this method.
                                String teacherId = paramsBean.getTeacherId();
                                int courseId = paramsBean.getCourseId();
                                String courseName = paramsBean.getCourseName();
                                int teacherPrice = paramsBean.getTeacherPrice();
                                int paramId = paramsBean.getParamId();
                                int onlinePrice = paramsBean.getOnlinePrice();
                                // One OrderParam per price entry, in server order, with both price
                                // ints passed unchanged.
                                OrderParam orderParam = new OrderParam(teacherId,courseId,courseName,gradeId,gradeName,paramId,teacherPrice,onlinePrice);
                                orderParams.add(orderParam);
                            }
                            // The two arrays and the list come from separate fields of the
                            // response, so their lengths do not depend on one another.
                            mRootView.setFreeCourseGradData(courseNames, courseIds,orderParams);
                        }
                    }
                });
    }

    /**
     * Fetches an assistant id from url and gives it to the view as an int. A non-200 code shows
     * the server's message, and stream errors reach only the error handler.
     */
    public void requestAssistantId(String url) {
        mModel.getAssistantIds(url).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleAssistantId((AssistantIdBean) value);
                    }

                    public void handleAssistantId(AssistantIdBean bean) {
                        if (bean.getCode() == 200) {
                            int sysAssistantId = bean.getData().getSysAssistantId();
                            mRootView.setAssistantId(sysAssistantId);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    //仅看此老师
    public void requestOnlyTeacher(String url, int assistantId){
        // Fetches the contact data for assistantId and, on code 200, passes username, the weixinId
        // value and phone to the view. Other codes produce no view call.
        mModel.getOnlyTeachers(url, assistantId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleOnlyTeacher((OnlyTeacheBean) value);
                    }

                    public void handleOnlyTeacher(OnlyTeacheBean bean) {
                        if (bean.getCode() == 200) {
                            OnlyTeacheBean.DataBean data = bean.getData();
                            String username = data.getUsername();
                            // getWeixinId is cast to String, so the server value must be a String
                            // or null.
                            String weixinId = (String) data.getWeixinId();
                            String phone = data.getPhone();
                            mRootView.setOnlyTeacherData(username,weixinId,phone);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then each injected field is set to null, so request
        // methods should not be called after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
