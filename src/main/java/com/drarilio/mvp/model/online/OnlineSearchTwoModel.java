/*
 * Runs paged keyword searches for teachers and for courses. Both methods build the same
 * PostOnlineSearch body with the injected Gson, read the access token at call time, and substitute
 * the text null for a null token. They differ only in the service method and the result type.
 * onDestroy sets gson to null, so searches must be issued before teardown.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OnlineSearchTwoContract;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.PostOnlineSearch;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineSearchTwoModel extends BaseModel implements OnlineSearchTwoContract.OnlineSearchTwoModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineSearchTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TeacherBean> searchTeachers(String url, int page, int rows, String keyword) {
        // The constructor order is rows, page, keyword, so page 3, rows 10 and keyword "math"
        // build the object as (10, 3, "math").
        PostOnlineSearch postOnlineSearch = new PostOnlineSearch(rows,page,keyword);
        String json = gson.toJson(postOnlineSearch);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // This keeps the token argument non-null by sending the text null, the same as in
        // OnlineSearchModel.
        if (accessToken == null){
            accessToken = "null";
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchTeachers(url,body,accessToken);
    }

    @Override
    public Observable<CommonCourseBean> searchCourses(String url, int page, int rows, String keyword) {
        // Body and token handling match searchTeachers; only the searchCourses call and its
        // CommonCourseBean result differ.
        PostOnlineSearch postOnlineSearch = new PostOnlineSearch(rows,page,keyword);
        String json = gson.toJson(postOnlineSearch);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        if (accessToken == null){
            accessToken = "null";
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchCourses(url,body,accessToken);
    }
}
