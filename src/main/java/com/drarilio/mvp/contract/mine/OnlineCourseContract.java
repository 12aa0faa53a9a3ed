/*
 * Empty view and model marker interfaces for the online course screen's MVP wiring.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OnlineCourseContract {
    interface OnlineCourseView extends IView {
    }

    interface OnlineCourseModel extends IModel {
    }
}
