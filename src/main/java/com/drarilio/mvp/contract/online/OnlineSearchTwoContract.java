/*
 * Contract for a search page that queries teachers and courses separately by keyword, page and
 * rows, returning TeacherBean and CommonCourseBean. The view receives each list with an int flag
 * that these interfaces do not define.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface OnlineSearchTwoContract {
    interface OnlineSearchTwoView extends IView {
        void showTeachers(List<FamousTeacher> teachers, int flag);
        void showCourses(List<CommonOnlineCourse> courses, int flag);
    }

    interface OnlineSearchTwoModel extends IModel {
        Observable<TeacherBean> searchTeachers(String url, int page, int rows, String keyword);
        Observable<CommonCourseBean> searchCourses(String url, int page, int rows, String keyword);
    }
}
