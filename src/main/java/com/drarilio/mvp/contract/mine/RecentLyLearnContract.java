/*
 * Contract for the recently-learned list: the model fetches a RecentLearnBean from a url, and the
 * view shows a list of RecentCourse.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.RecentCourse;
import com.drarilio.mvp.ui.entity.mine.RecentLearnBean;

import io.reactivex.Observable;

import java.util.List;

public interface RecentLyLearnContract {
    interface RecentLyLearnView extends IView {
        void showRecentCourses(List<RecentCourse> list);
    }

    interface RecentLyLearnModel extends IModel {
        Observable<RecentLearnBean> getRecentLearn(String url);
    }
}
