/*
 * The model submits a birthday string and returns a CommonBean Observable, while the view has one
 * no-argument callback.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;

import io.reactivex.Observable;

public interface ChangeBirthdayContract {
    interface View extends IView {
        void sendBirthdayEventAndFinish();
    }

    interface Model extends IModel {
        Observable<CommonBean> updateBirthday(String url, String birthday);
    }
}
