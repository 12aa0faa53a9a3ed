/*
 * Empty view and model marker interfaces for the homework screen's MVP wiring.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeworkContract {
    interface HomeworkView extends IView {
    }

    interface HomeworkModel extends IModel {
    }
}
