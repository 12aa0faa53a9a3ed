/*
 * Gathers the teacher details screen's requests: details and comments, following and collecting,
 * free course grades, assistant ids and OnlyTeacheBean lookups by assistant id. Details and
 * comments send only url and teacherId. Every other call reads the access token from
 * SharedPreferences per call. The last three reuse the exact service calls of FreeTrialModel and
 * FreeSuccessModel.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.TeacherDetailsContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.FreeCourseGradBean;
import com.drarilio.mvp.ui.entity.home.TeacherCommentBean;
import com.drarilio.mvp.ui.entity.home.TeacherDetailsBean;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherDetailsModel extends BaseModel implements TeacherDetailsContract.TeacherDetailsModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TeacherDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TeacherDetailsBean> getTeacherDetails(String url, String teacherId) {
        // No token is sent, so this request does not depend on a stored login.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeacherDetails(url, teacherId);
    }

    @Override
    public Observable<CommonBean> followTeacher(String url, String teacherId) {
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // Following passes teacherId as a plain argument before the token, while collectTeacher
        // below wraps the id in a JSON body; the two shapes must not be mixed up.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .followTeacher(url, teacherId, token);
    }

    @Override
    public Observable<CommonBean> collectTeacher(String url, String teacherId) {
        // The id goes in as a string, so teacherId "42" gives the body {"teacherId":"42"}; this is
        // the only method here that needs gson.
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", teacherId);
        String json = gson.toJson(map);
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).collectTeacher(url, requestBody, token);
    }

    @Override
    public Observable<TeacherCommentBean> getTeacherComments(String url, String teacherId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeacherComments(url, teacherId);
    }

    @Override
    public Observable<FreeCourseGradBean> getFreeCourses(String url, String teacherId) {
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // Same service call as FreeTrialModel.getFreeCourseGrade, with the token between url and
        // teacherId.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFreeCourseGrade(url, token, teacherId);
    }

    @Override
    public Observable<AssistantIdBean> getAssistantIds(String url) {
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // Same service call as FreeSuccessModel.getAssistantId.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAssistantId(url, token);
    }

    @Override
    public Observable<OnlyTeacheBean> getOnlyTeachers(String url, int assistantId) {
        String token = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // Same service call as FreeSuccessModel.getOnlyTeacher; assistantId stays an int, unlike
        // the String teacher ids elsewhere in this class.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOnlyTeacher(url, token, assistantId);
    }


}
