/*
 * Empty view and model marker interfaces for the my-teacher screen's MVP wiring.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyTeacherContract {
    interface MyTeacherView extends IView {
    }

    interface MyTeacherModel extends IModel {
    }
}
