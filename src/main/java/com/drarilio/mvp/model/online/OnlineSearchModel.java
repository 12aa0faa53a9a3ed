/*
 * Serves online search with a tag list and a paged course search. getOnlineTags is a bare url call
 * with no body and no token. searchOnlineCourses serializes a PostOnlineSearch with the injected
 * Gson and always passes a non-null token argument.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OnlineSearchContract;
import com.drarilio.mvp.ui.entity.home.TagBean;
import com.drarilio.mvp.ui.entity.online.OnlineSearchBean;
import com.drarilio.mvp.ui.entity.online.PostOnlineSearch;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineSearchModel extends BaseModel implements OnlineSearchContract.OnlineSearchModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<TagBean> getOnlineTags(String url) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOnlineTags(url);
    }

    @Override
    public Observable<OnlineSearchBean> searchOnlineCourses(String url, int page, int rows, String keyword) {
        // PostOnlineSearch takes rows before page, which is the reverse of this method's
        // parameters, so the values are passed as (rows, page, keyword).
        PostOnlineSearch postOnlineSearch = new PostOnlineSearch(rows,page,keyword);
        String json = gson.toJson(postOnlineSearch);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // A null token becomes the four-character text null, not the empty string that
        // ColumnDetailsModel uses, and those characters are sent as the token.
        if (accessToken == null){
            accessToken = "null";
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchOnlineCourses(url,body,accessToken);
    }
}
