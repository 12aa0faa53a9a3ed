/*
 * Contract for a submission: the model posts a type and a content string to a url and returns a
 * CommonBean, and the view gets onSubmitSuccess.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;

import io.reactivex.Observable;

public interface PrincipalContract {
    interface PrincipalView extends IView {
        void onSubmitSuccess();
    }

    interface PrincipalModel extends IModel {
        Observable<CommonBean> submitPrincipal(String url, String type, String content);
    }
}
