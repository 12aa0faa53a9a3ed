/*
 * Queries OvO teachers that match a filter and a page. The filter values are packed into a
 * FilterJson, serialized with the injected Gson, and posted without any access token.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OnlineOvOContract;
import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineOvOModel extends BaseModel implements OnlineOvOContract.OnlineOvOModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineOvOModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TeacherBean> getOvOTeachers(String url, int courseId, String gradeName, String sex
            , String teachingFeature, int page, int rows) {
        // Arguments reach FilterJson in the order they arrive. String filters such as gradeName or
        // sex pass through untouched, and because Gson leaves out null fields by default, a null
        // filter is omitted from the JSON.
        FilterJson filterJson = new FilterJson(courseId,gradeName,sex,teachingFeature,page,rows);
        String json = gson.toJson(filterJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOvOTeachers(url,body);
    }
}
