/*
 * The model submits seven profile strings, which are course and grade as id and name plus
 * username, studentId and school, and returns a CommonBean Observable.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;

import io.reactivex.Observable;

public interface CompleteMaterialContract {
    interface CompleteMaterialView extends IView {
        void onCompleteSuccess();
    }

    interface CompleteMaterialModel extends IModel {
        Observable<CommonBean> completeMaterial(String url, String courseId, String courseName, String gradeId, String gradeName, String username, String studentId, String school);
    }
}
