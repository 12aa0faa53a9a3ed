/*
 * The model requests a WeiXinBean for an order id. The view takes seven separate strings, so the
 * bean's fields are passed to it one by one.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.home.WeiXinBean;

import io.reactivex.Observable;

public interface PayMethodContract {
    interface PayMethodView extends IView {
        /**
         * timestamp arrives as a String, like the other six values.
         */
        void setWeiXinOrderInfor(String appid, String partnerid, String prepayid, String packageStr, String noncestr, String timestamp, String sign);
    }

    interface PayMethodModel extends IModel {
        Observable<WeiXinBean> getWeiXinPay(String url, String orderId);
    }
}
