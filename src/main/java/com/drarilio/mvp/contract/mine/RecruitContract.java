/*
 * Empty view and model marker interfaces for the recruit screen's MVP wiring.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RecruitContract {
    interface RecruitView extends IView {
    }

    interface RecruitModel extends IModel {
    }
}
