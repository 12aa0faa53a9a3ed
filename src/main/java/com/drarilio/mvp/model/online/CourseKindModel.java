package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.CourseKindContract;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.FamilyColumnMeBean;
import com.drarilio.mvp.ui.entity.online.SpecialColumnStu;
import com.drarilio.mvp.ui.entity.online.TestColumnMeBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

/**
 * Paged list queries for the course kind screens. None of these calls sends an access token; only
 * userId and the JSON body go out.
 */
public class CourseKindModel extends BaseModel implements CourseKindContract.CourseKindModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CourseKindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SpecialColumnStu> getSpecialColumnStu(String userId, int page, int row, int sectionId) {
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",row );
        postMap.put("stage",sectionId );
        String temMap = gson.toJson(postMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), temMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSpecialColumnStu(userId,mBody);
    }

    @Override
    public Observable<CommonCourseBean> getCommonCourses(String userId, int page, int row) {
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",row );
        String temMap = gson.toJson(postMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), temMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCommonCourses(userId,mBody);
    }

    @Override
    public Observable<FamilyColumnMeBean> getFamilyColumnMe(String userId, int page, int row) {
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",row );
        String temMap = gson.toJson(postMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), temMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFamilyColumnMe(userId,mBody);
    }

    @Override
    public Observable<TestColumnMeBean> getTestColumnMe(String userId, int page, int row) {
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",row );
        String temMap = gson.toJson(postMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), temMap);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTestColumnMe(userId,mBody);
    }
}
