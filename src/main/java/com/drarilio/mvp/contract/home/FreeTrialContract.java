/*
 * Declares the free-trial MVP pair. The model loads a FreeCourseGradBean for a teacher id and
 * submits the trial form, each returning an Observable. The view gets parallel name and id arrays,
 * an OrderParam list, and a success callback.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.FreeCourseGradBean;
import com.drarilio.mvp.ui.entity.home.OrderParam;

import io.reactivex.Observable;

import java.util.List;

public interface FreeTrialContract {
    interface FreeTrialView extends IView {
        void setFreeCourseGradData(String[] courseNames, String[] courseIds, List<OrderParam> list);

        void submitSuccess();
    }

    interface FreeTrialModel extends IModel {
        Observable<FreeCourseGradBean> getFreeCourseGrade(String url, String teacherId);

        /**
         * All ten arguments are Strings, including the ids.
         */
        Observable<CommonBean> submitFreeTrial(String url, String teacherId, String nickname, String name, String type, String studentId, String course, String grade, String teacherPhone, String phone);
    }
}
