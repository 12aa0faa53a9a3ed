/*
 * Posts a student's course and grade choice. changeGradeAndCourse puts four strings into a map
 * under fixed keys, serializes the map with the injected gson, and sends it to
 * ApiService.updateStudentInfo with the access token from shared preferences. Gson is needed for
 * that step and is set to null in onDestroy, so the call must come before teardown.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.ChangeGradeAndCourseContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class ChangeGradeAndCourseModel extends BaseModel implements ChangeGradeAndCourseContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChangeGradeAndCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonBean> changeGradeAndCourse(String url, String courseId, String courseName, String gradeId, String gradeName) {
        // HashMap keeps no insertion order, so the four JSON fields may come out in any order. For
        // example, courseId "3", courseName "M", gradeId "7" and gradeName "G" give one object
        // with those four pairs, matched only by key.
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("courseName", courseName);
        params.put("gradeId", gradeId);
        params.put("gradeName", gradeName);

        String requestBody = gson.toJson(params);
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateStudentInfo(url, accessToken, body);
    }
}
