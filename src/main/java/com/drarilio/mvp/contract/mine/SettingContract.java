package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.ImageToken;
import com.drarilio.mvp.ui.entity.mine.UserBean;

import io.reactivex.Observable;

public interface SettingContract {
    interface SettingView extends IView {
        void showUserInfo(String iconUrl, String phone, String userName, String course, String grade, String address, String school, String birthday, int courseName, int gradeName);
        void setUploadKey(String uploadKey);
        void onIconUploaded();
    }

    interface SettingModel extends IModel {
        Observable<UserBean> getUserInfo(String userId);
        Observable<ImageToken> getImageToken(String accessToken);
        Observable<CommonBean> updateHeadImage(String userId, String mImageUrl);
    }
}
