/*
 * Contract for bought online courses: buyOnlineCourse returns a RecentLearnBean, the same response
 * type as the recently-learned list, and the view shows RecentCourse entries.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.RecentCourse;
import com.drarilio.mvp.ui.entity.mine.RecentLearnBean;

import io.reactivex.Observable;

import java.util.List;

public interface OnlineCourseBuyContract {
    interface OnlineCourseBuyView extends IView {
        void showCourses(List<RecentCourse> data);
    }

    interface OnlineCourseBuyModel extends IModel {
        Observable<RecentLearnBean> buyOnlineCourse(String url);
    }
}
