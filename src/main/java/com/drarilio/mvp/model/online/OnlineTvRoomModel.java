/*
 * Holds an injected Gson and Application for a TV room screen but defines no requests of its own;
 * its only behaviour is releasing those two references in onDestroy after the base class cleanup.
 */
package com.drarilio.mvp.model.online;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarilio.mvp.contract.online.OnlineTvRoomContract;
import javax.inject.Inject;

public class OnlineTvRoomModel extends BaseModel implements OnlineTvRoomContract.OnlineTvRoomModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OnlineTvRoomModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
