/*
 * Submits a student's profile details in one request. completeMaterial packs seven strings into a
 * map, serializes it to JSON with the injected gson, and posts it to ApiService.completeMaterial
 * together with the access token. Gson and Application are field-injected after construction and
 * cleared in onDestroy, so the call only works between those two points.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.CompleteMaterialContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.utils.ApiService;
import com.drarilio.utils.AppConstants;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class CompleteMaterialModel extends BaseModel implements CompleteMaterialContract.CompleteMaterialModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CompleteMaterialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Each argument goes under a key of the same name. For example, school "North" becomes
     * "school":"North" in the body. Because the map is a HashMap, the order of keys in the JSON is
     * not fixed.
     */
    @Override
    public Observable<CommonBean> completeMaterial(String url, String courseId,
                                                   String courseName, String gradeId, String gradeName, String username,
                                                   String studentId, String school) {

        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("courseName", courseName);
        params.put("gradeId", gradeId);
        params.put("gradeName", gradeName);
        params.put("username", username);
        params.put("studentId", studentId);
        params.put("school", school);

        String requestBody = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        // The target address comes from AppConstants.COMPLETE_MATERIAL_URL. This ApiService method
        // takes the body before the token, the reverse of the order used by updateStudentInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .completeMaterial(AppConstants.COMPLETE_MATERIAL_URL, body, accessToken);
    }
}
