/*
 * changeInfo takes two key strings and two value strings in a single call and returns a CommonBean
 * Observable. The view has one no-argument callback.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;

import io.reactivex.Observable;

public interface ChangeContract {
    interface View extends IView {
        void sendChangeEventAndFinish();
    }

    interface Model extends IModel {
        Observable<CommonBean> changeInfo(String url, String key1, String key2, String value1, String value2);
    }
}
