/*
 * Declares the app's server calls as a Retrofit interface. Each call returns an RxJava Observable
 * that emits one parsed reply bean, and no request is made until it is subscribed. Because the URL
 * is a parameter, calls with equal signatures, such as getTestColumns and getTestColumnMe, differ
 * only in the address the caller passes. Parameters bind by annotation, not by position, so their
 * order in a signature matters only to callers. Repeated names, searchTeachers and getTeachers,
 * are overloads told apart by their parameters.
 */
package com.drarilio.utils;

import com.drarilio.mvp.ui.activity.home.TicketBean;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.LoginBean;
import com.drarilio.mvp.ui.entity.home.FreeCourseGradBean;
import com.drarilio.mvp.ui.entity.home.RecommendBean;
import com.drarilio.mvp.ui.entity.home.TagBean;
import com.drarilio.mvp.ui.entity.home.TeacherCommentBean;
import com.drarilio.mvp.ui.entity.home.TeacherDetailsBean;
import com.drarilio.mvp.ui.entity.home.TicketNumBean;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.BigBannerBean;
import com.drarilio.mvp.ui.entity.mine.CommonTagBean;
import com.drarilio.mvp.ui.entity.mine.CommonTeacherBean;
import com.drarilio.mvp.ui.entity.mine.CourseBean;
import com.drarilio.mvp.ui.entity.mine.DiscountBean;
import com.drarilio.mvp.ui.entity.mine.EvaluationBean;
import com.drarilio.mvp.ui.entity.mine.EvaluationDetailsBean;
import com.drarilio.mvp.ui.entity.mine.HomeWorkDetailsBean;
import com.drarilio.mvp.ui.entity.mine.HomeworkOneBean;
import com.drarilio.mvp.ui.entity.mine.ImageToken;
import com.drarilio.mvp.ui.entity.mine.OnlineOrderBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;
import com.drarilio.mvp.ui.entity.mine.OrderBean;
import com.drarilio.mvp.ui.entity.mine.PerformanceBean;
import com.drarilio.mvp.ui.entity.mine.PerformanceItemBean;
import com.drarilio.mvp.ui.entity.mine.PreviewBean;
import com.drarilio.mvp.ui.entity.mine.PrivewBean;
import com.drarilio.mvp.ui.entity.mine.RecentLearnBean;
import com.drarilio.mvp.ui.entity.mine.SmallBannerBean;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.mvp.ui.entity.mine.UserBean;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.CreatOnlineOrder;
import com.drarilio.mvp.ui.entity.online.FamilyColumnMeBean;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;
import com.drarilio.mvp.ui.entity.online.OnlineSearchBean;
import com.drarilio.mvp.ui.entity.online.OnlineTVDetailsBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrderDetails;
import com.drarilio.mvp.ui.entity.online.SpecialColumnStu;
import com.drarilio.mvp.ui.entity.online.TestColumnMeBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The server calls of the models. Every call takes its full URL (an AppConstants value); the
 * access token travels in the "accessToken" header, JSON bodies as RequestBody. Calls without a
 * body are GETs, calls with one POSTs.
 */
public interface ApiService {

    // Login
    @POST
    Observable<CommonBean> sendVerifyCode(@Url String url, @Body RequestBody body);

    /**
     * Like sendVerifyCode, this is sent with no token header. What the body holds, media type
     * included, is up to the caller.
     */
    @POST
    Observable<LoginBean> loginByPhone(@Url String url, @Body RequestBody body);

    // Home page, teacher filter and search
    @GET
    Observable<BigBannerBean> getBigBanners(@Url String url);

    @GET
    Observable<SmallBannerBean> getSmallBanners(@Url String url);

    @GET
    Observable<CourseBean> getCourses(@Url String url);

    @GET
    Observable<TeacherBean> getTeachers(@Url String url, @Query("page") int page, @Query("rows") int rows);

    @GET
    Observable<TagBean> getTags(@Url String url);

    /**
     * The overload further down adds the token. The two differ only in whether the accessToken
     * header is sent.
     */
    @POST
    Observable<TeacherBean> searchTeachers(@Url String url, @Body RequestBody body);

    // Teacher page
    @GET
    Observable<TeacherDetailsBean> getTeacherDetails(@Url String url, @Query("teacherId") String teacherId);

    @GET
    Observable<TeacherCommentBean> getTeacherComments(@Url String url, @Query("teacherId") String teacherId);

    @GET
    Observable<CommonBean> followTeacher(@Url String url, @Query("teacherId") String teacherId, @Header("accessToken") String accessToken);

    @POST
    Observable<CommonBean> collectTeacher(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * Here the token comes before teacherId, the reverse of followTeacher. Both are Strings, so
     * swapping them at a call site still compiles.
     */
    @GET
    Observable<FreeCourseGradBean> getFreeCourseGrade(@Url String url, @Header("accessToken") String accessToken, @Query("teacherId") String teacherId);

    /**
     * No query or body: the token header is the only thing that varies.
     */
    @GET
    Observable<AssistantIdBean> getAssistantId(@Url String url, @Header("accessToken") String accessToken);

    /**
     * The int id goes out as decimal text, e.g. id=42.
     */
    @GET
    Observable<OnlyTeacheBean> getOnlyTeacher(@Url String url, @Header("accessToken") String accessToken, @Query("id") int id);

    // Free trial, one-to-one orders
    @POST
    Observable<CommonBean> submitFreeTrial(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * The reply bean differs from submitFreeTrial's, although the request has the same shape.
     */
    @POST
    Observable<TicketNumBean> bookAppointment(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @POST
    Observable<TicketBean> getDiscountTicket(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @POST
    Observable<CommonBean> submitOrder(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * orderId travels in the query and the token in the header. getWeiXinPayInfo has the same
     * shape and reply.
     */
    @GET
    Observable<WeiXinBean> getWeiXinPay(@Url String url, @Query("orderId") String orderId, @Header("accessToken") String accessToken);

    @POST
    Observable<CommonBean> updateOrder(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @GET
    Observable<RecommendBean> getRecommendations(@Url String url, @Header("accessToken") String accessToken, @Query("teacherId") String teacherId);

    @GET
    Observable<OrderBean> getOneVOneOrders(@Url String url, @Header("accessToken") String accessToken);

    // Online courses
    @POST
    Observable<CommonCourseBean> getCommonCourses(@Url String url, @Body RequestBody body);

    @POST
    Observable<TestColumnMeBean> getTestColumns(@Url String url, @Body RequestBody body);

    @POST
    Observable<FamilyColumnMeBean> getFamilyColumns(@Url String url, @Body RequestBody body);

    /**
     * Same signature and reply as getTestColumns, just as getFamilyColumnMe matches
     * getFamilyColumns. Only the URL tells them apart.
     */
    @POST
    Observable<TestColumnMeBean> getTestColumnMe(@Url String url, @Body RequestBody body);

    @POST
    Observable<FamilyColumnMeBean> getFamilyColumnMe(@Url String url, @Body RequestBody body);

    @POST
    Observable<SpecialColumnStu> getSpecialColumnStu(@Url String url, @Body RequestBody body);

    @POST
    Observable<TeacherBean> getFilteredTeachers(@Url String url, @Body RequestBody body);

    /**
     * TeacherBean is the reply of several teacher calls here, so a change to it affects all of
     * them.
     */
    @POST
    Observable<TeacherBean> getOvOTeachers(@Url String url, @Body RequestBody body);

    @GET
    Observable<TagBean> getOnlineTags(@Url String url);

    /**
     * The search calls in this group carry the token, unlike the token-less searchTeachers
     * overload.
     */
    @POST
    Observable<OnlineSearchBean> searchOnlineCourses(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * Java picks this overload by argument count, so a call that passes a null token still lands
     * here.
     */
    @POST
    Observable<TeacherBean> searchTeachers(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @POST
    Observable<CommonCourseBean> searchCourses(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @POST
    Observable<OnlineCourseDetails> getColumnDetails(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * Same shape and reply type as getColumnDetails.
     */
    @POST
    Observable<OnlineCourseDetails> getCourseDetails(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @POST
    Observable<RecentLearnBean> getRecentLearn(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    // Online-course orders
    @POST
    Observable<CreatOnlineOrder> createOnlineOrder(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @GET
    Observable<WeiXinBean> getWeiXinPayInfo(@Url String url, @Query("orderId") String orderId, @Header("accessToken") String accessToken);

    /**
     * The reply is only the common bean. The body is the only data that says which order is meant.
     */
    @POST
    Observable<CommonBean> payOrder(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @POST
    Observable<OnlineTvOrderDetails> getTvOrderDetails(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * Unlike getOneVOneOrders, this list is fetched by POST with a body.
     */
    @POST
    Observable<OnlineOrderBean> getOnlineOrders(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    // Live lessons
    @POST
    Observable<OnlineTvBean> getOnlineTvs(@Url String url, @Body RequestBody body);

    /**
     * Same signature and reply type as getOnlineTvs.
     */
    @POST
    Observable<OnlineTvBean> getTvList(@Url String url, @Body RequestBody body);

    @POST
    Observable<OnlineTVDetailsBean> getTvDetails(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * enterRoom and leaveRoom share one shape; the URL and body decide which one happens.
     */
    @POST
    Observable<CommonBean> enterRoom(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    @POST
    Observable<CommonBean> leaveRoom(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * No query or body is sent, so whatever names the room must already be in the URL.
     */
    @GET
    Observable<CommonBean> getRoomStatus(@Url String url, @Header("accessToken") String accessToken);

    // Student profile and settings
    @GET
    Observable<UserBean> getUser(@Url String url, @Header("accessToken") String accessToken);

    /**
     * Same request shape and reply as getUser.
     */
    @GET
    Observable<UserBean> getUserInfo(@Url String url, @Header("accessToken") String accessToken);

    @POST
    Observable<CommonBean> completeMaterial(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);

    /**
     * The token is declared before the body here, unlike completeMaterial. Retrofit binds by
     * annotation, so only call sites see the order.
     */
    @POST
    Observable<CommonBean> changeInfo(@Url String url, @Header("accessToken") String accessToken, @Body RequestBody body);

    @POST
    Observable<CommonBean> updateStudentInfo(@Url String url, @Header("accessToken") String accessToken, @Body RequestBody body);

    @GET
    Observable<ImageToken> getImageToken(@Url String url, @Header("accessToken") String accessToken);

    /**
     * Like changeInfo, the token comes before the body.
     */
    @POST
    Observable<CommonBean> updateHeadImage(@Url String url, @Header("accessToken") String accessToken, @Body RequestBody body);

    // Mine: teachers, coupons, evaluations, homework, performance, feedback
    @GET
    Observable<CommonTeacherBean> getTeachers(@Url String url, @Header("accessToken") String accessToken);

    /**
     * Discounts are fetched by POST with a body, with token and body in the same order as
     * updateStudentInfo.
     */
    @POST
    Observable<DiscountBean> getDiscounts(@Url String url, @Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * studentId is an int here and a String in getEvaluationDetails; both become query text.
     */
    @GET
    Observable<EvaluationBean> getEvaluations(@Url String url, @Header("accessToken") String accessToken, @Query("studentId") int studentId);

    /**
     * No token header: the student is named only by the studentId query.
     */
    @GET
    Observable<EvaluationDetailsBean> getEvaluationDetails(@Url String url, @Query("studentId") String studentId, @Query("scheduleId") String scheduleId);

    @GET
    Observable<CommonTagBean> getEvaluationTags(@Url String url);

    /**
     * Sent without a token header, unlike the other submit calls in this interface.
     */
    @POST
    Observable<CommonBean> submitEvaluation(@Url String url, @Body RequestBody body);

    @GET
    Observable<HomeworkOneBean> getHomeworkOne(@Url String url, @Header("accessToken") String accessToken);

    /**
     * homeworkId is sent as decimal text, e.g. homeworkId=7.
     */
    @GET
    Observable<HomeWorkDetailsBean> getHomeworkDetails(@Url String url, @Header("accessToken") String accessToken, @Query("homeworkId") int homeworkId);

    @GET
    Observable<PreviewBean> getPreviews(@Url String url, @Header("accessToken") String accessToken);

    /**
     * PrivewBean here and PreviewBean in getPreviews are separate types whose names differ by one
     * letter.
     */
    @GET
    Observable<PrivewBean> getPreview(@Url String url, @Header("accessToken") String accessToken, @Query("previewId") int previewId);

    @POST
    Observable<CommonBean> submitCompletion(@Url String url, @Header("accessToken") String accessToken, @Body RequestBody body);

    @GET
    Observable<PerformanceBean> getPerformance(@Url String url, @Header("accessToken") String accessToken);

    @GET
    Observable<PerformanceItemBean> getPerformanceItem(@Url String url, @Header("accessToken") String accessToken, @Query("performanceId") int performanceId);

    /**
     * The body comes before the token, the reverse of submitCompletion's order.
     */
    @POST
    Observable<CommonBean> submitPrincipal(@Url String url, @Body RequestBody body, @Header("accessToken") String accessToken);
}
