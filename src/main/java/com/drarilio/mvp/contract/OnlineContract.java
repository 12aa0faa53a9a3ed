/*
 * Declares the online screen's MVP pair. The view has five separate display sections, and the
 * model has five fetches. Every model call takes a URL plus page and rows and returns an RxJava
 * Observable of a response bean, while the view methods take the unpacked lists of
 * CommonOnlineCourse, FamousTeacher or OnlineTv.
 */
package com.drarilio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.entity.online.FamilyColumnMeBean;
import com.drarilio.mvp.ui.entity.online.OnlineTv;
import com.drarilio.mvp.ui.entity.online.OnlineTvBean;
import com.drarilio.mvp.ui.entity.online.TestColumnMeBean;

import io.reactivex.Observable;

import java.util.List;

public interface OnlineContract {
    interface OnlineView extends IView {
        /**
         * All three course sections share CommonOnlineCourse as their element type, so a list of
         * that type fits any of them.
         */
        void showTopCourses(List<CommonOnlineCourse> courses);

        void showTifenCourses(List<CommonOnlineCourse> courses);

        void showJiangtangCourses(List<CommonOnlineCourse> courses);

        void showTeachers(List<FamousTeacher> teachers, int count);

        void showOnlineTv(List<OnlineTv> lives);
    }

    interface OnlineModel extends IModel {
        Observable<CommonCourseBean> getCommonCourses(String url, int page, int rows);

        Observable<TestColumnMeBean> getTestColumns(String url, int page, int rows);

        Observable<FamilyColumnMeBean> getFamilyColumns(String url, int page, int rows);

        /**
         * This is the only fetch that takes filter values besides paging: a numeric courseId and
         * three strings, gradeName, sex and teachingFeature.
         */
        Observable<TeacherBean> getFilteredTeachers(String url, int courseId, String gradeName, String sex, String teachingFeature, int page, int rows);

        Observable<OnlineTvBean> getOnlineTvs(String url, int page, int rows);
    }
}
