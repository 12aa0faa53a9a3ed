/*
 * The model fetches a UserBean from a URL with an access token, while the view takes four separate
 * display strings instead of the bean.
 */
package com.drarilio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.UserBean;

import io.reactivex.Observable;

public interface MineContract {
    interface MineView extends IView {
        void showUserInfo(String headImage, String username, String gradeName, String phone);
    }

    interface MineModel extends IModel {
        Observable<UserBean> getUser(String url, String accessToken);
    }
}
