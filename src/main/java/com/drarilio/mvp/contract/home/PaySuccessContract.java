/*
 * The model sends an UpdateOrder and returns a CommonBean Observable. The view's updateSuccess
 * takes no arguments, so only the outcome reaches it.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.UpdateOrder;

import io.reactivex.Observable;

public interface PaySuccessContract {
    interface PaySuccessView extends IView {
        void updateSuccess();
    }

    interface PaySuccessModel extends IModel {
        Observable<CommonBean> updateOrder(String url, UpdateOrder updateOrder);
    }
}
