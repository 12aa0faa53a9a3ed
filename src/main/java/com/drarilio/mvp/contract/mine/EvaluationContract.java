/*
 * Evaluation view and model interfaces with no members beyond IView and IModel.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EvaluationContract {
    interface EvaluationView extends IView {
    }

    interface EvaluationModel extends IModel {
    }
}
