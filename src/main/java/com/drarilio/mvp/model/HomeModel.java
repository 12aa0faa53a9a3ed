/*
 * Fetches the home screen's big and small banners, its courses and a page of teachers. Each method
 * gets the ApiService Retrofit proxy from the repository manager inherited from BaseModel. It
 * passes the caller's url straight through and returns the service's Observable unchanged, with no
 * JSON body and no stored token.
 */
package com.drarilio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.HomeContract;
import com.drarilio.mvp.ui.entity.mine.BigBannerBean;
import com.drarilio.mvp.ui.entity.mine.CourseBean;
import com.drarilio.mvp.ui.entity.mine.SmallBannerBean;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class HomeModel extends BaseModel implements HomeContract.HomeModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; no request method here reads either field, so nulling
        // them only drops the references.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BigBannerBean> getBigBanners(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBigBanners(url);
    }

    @Override
    public Observable<SmallBannerBean> getSmallBanners(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSmallBanners(url);
    }

    @Override
    public Observable<CourseBean> getCourses(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCourses(url);
    }

    /**
     * page and rows go to the service as plain arguments in that order, unlike OnlineModel, which
     * packs them into a JSON body.
     */
    @Override
    public Observable<TeacherBean> getTeachers(String url, int page, int rows) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeachers(url, page, rows);
    }
}
