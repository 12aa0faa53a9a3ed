/*
 * Backs teacher search: it loads tags from a url and posts a caller-built FilterJson as a UTF-8
 * JSON body to the service's searchTeachers. FilterModel.getFilteredTeachers calls the same
 * service method. Neither request carries a token.
 */
package com.drarilio.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.home.SearchContract;
import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.home.TagBean;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchModel extends BaseModel implements SearchContract.SearchModel {


    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<TagBean> getTags(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTags(url);
    }

    @Override
    public Observable<TeacherBean> searchTeachers(String url, FilterJson postBean) {
        // gson is set to null in onDestroy, so a search issued after destruction throws
        // NullPointerException here before any request exists.
        String json = gson.toJson(postBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchTeachers(url, requestBody);
    }
}
