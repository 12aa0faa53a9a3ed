/*
 * Plain View and Model interfaces that add no members to IView and IModel.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AboutQtContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
