/*
 * The model fetches a CommonTagBean and submits a PostEvaluation, each as an Observable. showTags
 * takes ChangeEvent items, so the tags reach the view as event objects rather than as the bean.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.CommonTagBean;
import com.drarilio.mvp.ui.entity.mine.PostEvaluation;
import com.drarilio.mvp.ui.event.ChangeEvent;

import io.reactivex.Observable;

import java.util.List;

public interface EvaluationSubmitContract {
    interface EvaluationSubmitView extends IView {
        void showTags(List<ChangeEvent> tags);
        void onSubmitSuccess();
    }

    interface EvaluationSubmitModel extends IModel {
        Observable<CommonTagBean> getEvaluationTags(String url);
        Observable<CommonBean> submitEvaluation(String url, PostEvaluation postEvaluation);
    }
}
