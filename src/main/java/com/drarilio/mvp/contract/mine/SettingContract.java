/*
 * Contract for the settings screen. The model loads a UserBean, fetches an ImageToken and updates
 * the head image url. The view shows the user fields, keeps the upload key and is told when the
 * icon has been uploaded.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.ImageToken;
import com.drarilio.mvp.ui.entity.mine.UserBean;

import io.reactivex.Observable;

public interface SettingContract {
    interface SettingView extends IView {
        void showUserInfo(String iconUrl, String phone, String userName, String gradeName, String courseName, String address, String school, String birthday, int courseId, int gradeId);
        void setUploadKey(String uploadKey);
        void onIconUploaded();
    }

    interface SettingModel extends IModel {
        Observable<UserBean> getUserInfo(String url);
        Observable<ImageToken> getImageToken(String url);
        Observable<CommonBean> updateHeadImage(String url, String headImageUrl);
    }
}
