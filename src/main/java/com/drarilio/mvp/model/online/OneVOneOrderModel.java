/*
 * Fetches the OneVOne order list with a call that carries only the url and the access token from
 * shared preferences. No body is built, so the injected Gson is never used here.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OneVOneOrderContract;
import com.drarilio.mvp.ui.entity.mine.OrderBean;
import com.drarilio.utils.ApiService;

import io.reactivex.Observable;
import javax.inject.Inject;

public class OneVOneOrderModel extends BaseModel implements OneVOneOrderContract.OneVOneOrderModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OneVOneOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<OrderBean> getOneVOneOrders(String url) {
        // The token is read on every call and not cached, so the value currently stored is the one
        // that gets sent.
        String accessToken = com.linsh.utilseverywhere.SharedPreferenceUtils.getString("accessToken");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOneVOneOrders(url,accessToken);
    }
}
