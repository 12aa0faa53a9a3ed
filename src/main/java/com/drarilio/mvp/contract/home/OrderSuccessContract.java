/*
 * The model fetches a RecommendBean for a String teacher id, while the view, named
 * OrderSuccessContractView, takes the unpacked List of FamousTeacher.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.home.RecommendBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;

import io.reactivex.Observable;

import java.util.List;

public interface OrderSuccessContract {
    interface OrderSuccessContractView extends IView {
        void setRecommendTeacher(List<FamousTeacher> famousTeacherList);
    }

    interface OrderSuccessModel extends IModel {
        Observable<RecommendBean> getRecommendations(String url, String teacherId);
    }
}
