/*
 * Loads the online order list by posting an empty JSON object together with the access token,
 * which is read from shared preferences at call time.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OnlineOrderContract;
import com.drarilio.mvp.ui.entity.mine.OnlineOrderBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import javax.inject.Inject;

public class OnlineOrderModel extends BaseModel implements OnlineOrderContract.OnlineOrderModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<OnlineOrderBean> getOnlineOrders(String url) {
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        // The body is always the literal {}, so no filters or paging are sent and gson goes
        // unused. The JSON content type is still declared on the request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOnlineOrders(url,body,accessToken);
    }
}
