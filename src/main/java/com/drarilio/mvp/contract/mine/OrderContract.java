/*
 * Empty view and model marker interfaces for the order screen's MVP wiring.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderContract {
    interface OrderView extends IView {
    }

    interface OrderModel extends IModel {
    }
}
