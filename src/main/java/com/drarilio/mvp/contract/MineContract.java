package com.drarilio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.UserBean;

import io.reactivex.Observable;

public interface MineContract {
    interface MineView extends IView {
        void showUserInfo(String userIcon, String parentPhone, String childName, String amount);
    }

    interface MineModel extends IModel {
        Observable<UserBean> getUser(String token, String uid);
    }
}
