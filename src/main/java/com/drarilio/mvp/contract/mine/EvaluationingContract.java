/*
 * Declares both sides of the evaluation screen: the model returns an Observable of EvaluationBean
 * for a url and student id, and the view receives a list of EvaluationItem.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.EvaluationBean;
import com.drarilio.mvp.ui.entity.mine.EvaluationItem;

import io.reactivex.Observable;

import java.util.List;

public interface EvaluationingContract {
    interface EvaluationView extends IView {
        void showEvaluations(List<EvaluationItem> evaluations);
    }

    interface EvaluationModel extends IModel {
        Observable<EvaluationBean> getEvaluating(String url, int studentId);
    }
}
