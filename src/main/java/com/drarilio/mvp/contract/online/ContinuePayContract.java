/*
 * Contract for paying an existing order. The model loads TV order details by id, requests WeChat
 * pay parameters for an order id passed as a String, and calls continuePay with an int order id.
 * The view receives seven pay fields and the order summary.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrderDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;

public interface ContinuePayContract {
    interface ContinuePayView extends IView {
        void setPayParams(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign);
        void showOrderInfo(int id, double price, String orderNum, int payType, int status, int userId, String createAt, String updateAt);
    }

    interface ContinuePayModel extends IModel {
        Observable<WeiXinBean> getWeiXinPayInfo(String url, String orderId);
        Observable<CommonBean> continuePay(String url, int orderId);
        Observable<OnlineTvOrderDetails> getTvOrderDetails(String url, int tvOrderId);
    }
}
