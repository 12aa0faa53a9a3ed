/*
 * The model fetches an EvaluationDetailsBean for a student id and a schedule id, both Strings.
 * renderEvaluation takes the grade, label list, content, reply and reply time as separate values.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.EvaluationDetailsBean;

import io.reactivex.Observable;

import java.util.List;

public interface EvaluationDetailsContract {
    interface EvaluationDetailsView extends IView {
        void renderEvaluation(String assessGrade, List<String> assessLabel, String assessContent, String reply, String replyTime);
    }

    interface EvaluationDetailsModel extends IModel {
        Observable<EvaluationDetailsBean> getEvaluationDetails(String url, String studentId, String scheduleId);
    }
}
