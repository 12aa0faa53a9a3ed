/*
 * Handles one homework or preview item: it fetches homework details or a preview by id, and marks
 * either one as done. The two fetches send the id and the stored access token directly. The two
 * submits wrap the id in a one-entry JSON map via gson and both post to
 * ApiService.submitCompletion. Gson and Application are field-injected and cleared in onDestroy,
 * so the submit methods need gson to still be set.
 */
package com.drarilio.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.linsh.utilseverywhere.SharedPreferenceUtils;
import com.drarilio.mvp.contract.mine.HomeworkItemContract;
import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.HomeWorkDetailsBean;
import com.drarilio.mvp.ui.entity.mine.PrivewBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class HomeworkItemModel extends BaseModel implements HomeworkItemContract.HomeworkItemModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeworkItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<HomeWorkDetailsBean> getHomeworkDetails(String url, int homeworkId) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHomeworkDetails(url, accessToken, homeworkId);
    }

    /**
     * homeworkId 12 becomes the body {"homeworkId":12}: the int autoboxes into the Object map and
     * gson writes it as a number.
     */
    @Override
    public Observable<CommonBean> submitHomework(String url, int homeworkId) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        Map<String, Object> params = new HashMap<>();
        params.put("homeworkId", homeworkId);
        String requestBody = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitCompletion(url, accessToken, body);
    }

    /**
     * Like getHomeworkDetails, this sends the id as a plain argument beside the token, with no
     * body.
     */
    @Override
    public Observable<PrivewBean> getPreview(String url, int previewId) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPreview(url, accessToken, previewId);
    }

    /**
     * Posts to the same submitCompletion as submitHomework and differs only in the key, so
     * previewId 12 is sent as {"previewId":12}. The url passed in is the other input that differs
     * between the two submits.
     */
    @Override
    public Observable<CommonBean> submitPreview(String url, int previewId) {
        String accessToken = SharedPreferenceUtils.getString("accessToken");
        Map<String, Object> params = new HashMap<>();
        params.put("previewId", previewId);
        String requestBody = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitCompletion(url, accessToken, body);
    }
}
