/*
 * Contract for buying an online course. The model creates an order for a special column id and
 * amount string. The view gets the new order id, then the WeChat pay parameters fetched for it,
 * and payOnlineOrder takes the same id as an int.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.WeiXinBean;
import com.drarilio.mvp.ui.entity.online.CreatOnlineOrder;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;

public interface OnlineCourseOrderContract {
    interface OnlineCourseOrderView extends IView {
        void onOrderCreated(int orderId);
        void showWeiXinPay(String appId, String partnerId, String prepayId, String packageStr, String nonceStr, String timeStamp, String sign);
    }

    interface OnlineCourseOrderModel extends IModel {
        Observable<CreatOnlineOrder> createOnlineOrder(String url, int specialColumnId, String amount);
        Observable<WeiXinBean> getWeiXinPayInfo(String url, String orderId);
        Observable<CommonBean> payOnlineOrder(String url, int orderId);
    }
}
