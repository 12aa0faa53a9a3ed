/*
 * Contract for one-to-one orders: the model fetches an OrderBean from a url, and the view shows a
 * list of OrderItemBean.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.mine.OrderBean;
import com.drarilio.mvp.ui.entity.mine.OrderItemBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface OneVOneOrderContract {
    interface OneVOneOrderView extends IView {
        void showOrders(List<OrderItemBean> list);
    }

    interface OneVOneOrderModel extends IModel {
        Observable<OrderBean> getOneVOneOrders(String url);
    }
}
