/*
 * Builds paged list requests for four course lists: special columns filtered by stage, common
 * courses, the family column list and the test column list. Each method packs its integer
 * arguments into a HashMap and serializes it with the injected Gson into a UTF-8 JSON body. It
 * then returns the Retrofit Observable without subscribing, so nothing is sent until a caller
 * subscribes. Because onDestroy sets gson to null, each method must run before teardown.
 */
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
 * url and the JSON body go out.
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
    public Observable<SpecialColumnStu> getSpecialColumnStu(String url, int page, int rows, int stage) {
        // With page 1, rows 10 and stage 2 the body is {"page":1,"rows":10,"stage":2}, with keys
        // in HashMap order. No argument is range-checked, so zero or negative values reach the
        // server exactly as given.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",rows );
        postMap.put("stage",stage );
        String json = gson.toJson(postMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSpecialColumnStu(url,body);
    }

    @Override
    public Observable<CommonCourseBean> getCommonCourses(String url, int page, int rows) {
        // This is the same paging body without stage, for example {"page":2,"rows":20}.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",rows );
        String json = gson.toJson(postMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCommonCourses(url,body);
    }

    @Override
    public Observable<FamilyColumnMeBean> getFamilyColumnMe(String url, int page, int rows) {
        // The body is built the same way as in getCommonCourses; only the service method and the
        // result type differ.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",rows );
        String json = gson.toJson(postMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFamilyColumnMe(url,body);
    }

    @Override
    public Observable<TestColumnMeBean> getTestColumnMe(String url, int page, int rows) {
        // The body again holds only page and rows; the getTestColumnMe service call and its
        // TestColumnMeBean result are what set this method apart.
        Map<String, Integer> postMap = new HashMap<>();
        postMap.put("page",page);
        postMap.put("rows",rows );
        String json = gson.toJson(postMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTestColumnMe(url,body);
    }
}
