/*
 * Payment-failure view and model interfaces that declare nothing beyond IView and IModel.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PayFailureContract {
    interface PayFailureContractView extends IView {
    }

    interface PayFailureModel extends IModel {
    }
}
