/*
 * Contract for online orders: the model fetches an OnlineOrderBean from a url, and the view shows
 * a list of OnlineTvOrder.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.mine.OnlineOrderBean;
import com.drarilio.mvp.ui.entity.online.OnlineTvOrder;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface OnlineOrderContract {
    interface OnlineOrderView extends IView {
        void showOnlineOrders(List<OnlineTvOrder> list);
    }

    interface OnlineOrderModel extends IModel {
        Observable<OnlineOrderBean> getOnlineOrders(String url);
    }
}
