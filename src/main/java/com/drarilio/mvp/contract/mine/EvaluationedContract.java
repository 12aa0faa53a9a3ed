/*
 * The model fetches an EvaluationBean for an int studentId, and the view takes the unpacked List
 * of EvaluationItem rather than the bean.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.EvaluationBean;
import com.drarilio.mvp.ui.entity.mine.EvaluationItem;

import io.reactivex.Observable;

import java.util.List;

public interface EvaluationedContract {
    interface EvaluationedView extends IView {
        void showEvaluations(List<EvaluationItem> evaluations);
    }

    interface EvaluationedModel extends IModel {
        Observable<EvaluationBean> getEvaluated(String url, int studentId);
    }
}
