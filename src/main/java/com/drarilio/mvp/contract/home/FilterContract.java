/*
 * Declares the filter-screen MVP pair. The model loads courses by URL and passes a FilterJson to
 * get filtered teachers, each as an Observable. The view takes the course item list and the
 * teacher list.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.mine.CourseBean;
import com.drarilio.mvp.ui.entity.mine.CourseItem;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import io.reactivex.Observable;

import java.util.List;

public interface FilterContract {
    interface FilterView extends IView {
        /**
         * Unlike the other view methods, this name starts with a capital letter, so implementers
         * must match it exactly.
         */
        void SetCourseItemList(List<CourseItem> courseItemList);

        void setFilterTeacherList(List<FamousTeacher> data);
    }

    interface FilterModel extends IModel {
        Observable<CourseBean> getCourses(String url);

        Observable<TeacherBean> getFilteredTeachers(String url, FilterJson postBean);
    }
}
