/*
 * The model sends the course and the grade as both id and name strings and returns a CommonBean
 * Observable. The view has a single no-argument callback.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;

import io.reactivex.Observable;

public interface ChangeGradeAndCourseContract {
    interface View extends IView {
        void sendGradeCourseEventAndFinish();
    }

    interface Model extends IModel {
        Observable<CommonBean> changeGradeAndCourse(String url, String courseId, String courseName, String gradeId, String gradeName);
    }
}
