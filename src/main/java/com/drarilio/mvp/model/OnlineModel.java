/*
 * Loads the online screen's paged lists: common courses, test columns, family columns, online TV
 * items and filtered teachers. Four of the five requests share buildPageBody, which turns page and
 * rows into a small JSON body. The teacher filter instead serializes a FilterJson that holds the
 * filter fields together with paging. Every method posts to a caller-supplied url through the
 * ApiService proxy and needs gson, so none may run after onDestroy has nulled it.
 */
package com.drarilio.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.OnlineContract;
import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.FamilyColumnMeBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvBean;
import com.drarilio.mvp.ui.entity.online.TestColumnMeBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineModel extends BaseModel implements OnlineContract.OnlineModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommonCourseBean> getCommonCourses(String url, int page, int rows) {
        // page and rows are forwarded untouched; whether paging starts at zero or one is left to
        // the caller and server.
        RequestBody requestBody = buildPageBody(page, rows);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCommonCourses(url, requestBody);
    }

    @Override
    public Observable<TestColumnMeBean> getTestColumns(String url, int page, int rows) {
        RequestBody requestBody = buildPageBody(page, rows);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTestColumns(url, requestBody);
    }

    @Override
    public Observable<FamilyColumnMeBean> getFamilyColumns(String url, int page, int rows) {
        RequestBody requestBody = buildPageBody(page, rows);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFamilyColumns(url, requestBody);
    }

    @Override
    public Observable<TeacherBean> getFilteredTeachers(String url, int courseId, String gradeName, String sex, String teachingFeature, int page, int rows) {
        // Filter values reach FilterJson unchecked, and paging travels inside the same object, so
        // this request does not use buildPageBody.
        FilterJson postBean = new FilterJson(courseId, gradeName, sex, teachingFeature, page, rows);
        String json = gson.toJson(postBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFilteredTeachers(url, requestBody);
    }

    @Override
    public Observable<OnlineTvBean> getOnlineTvs(String url, int page, int rows) {
        RequestBody requestBody = buildPageBody(page, rows);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOnlineTvs(url, requestBody);
    }

    /**
     * Builds the shared paging body for four of the requests. Values are boxed Integers, so Gson
     * writes them as JSON numbers: page 2 and rows 10 give an object with "page":2 and "rows":10.
     * The key order follows HashMap iteration, and it does not change the meaning of a JSON
     * object.
     */
    @NonNull
    private RequestBody buildPageBody(int page, int rows) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        String json = gson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
