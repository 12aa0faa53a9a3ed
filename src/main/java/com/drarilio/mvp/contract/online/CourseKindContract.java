/*
 * Contract for a paged course list by kind. Four model fetchers each take page and rows, the
 * special-column one also a stage, and each returns its own response type. The view accepts only a
 * CommonOnlineCourse list plus a total, so every response must be mapped to that shape.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.online.CommonCourseBean;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.entity.online.FamilyColumnMeBean;
import com.drarilio.mvp.ui.entity.online.SpecialColumnStu;
import com.drarilio.mvp.ui.entity.online.TestColumnMeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface CourseKindContract {
    interface CourseKindView extends IView {
        void showCourses(List<CommonOnlineCourse> courses, int total);
    }

    interface CourseKindModel extends IModel {
        Observable<SpecialColumnStu> getSpecialColumnStu(String url, int page, int rows, int stage);
        Observable<CommonCourseBean> getCommonCourses(String url, int page, int rows);
        Observable<FamilyColumnMeBean> getFamilyColumnMe(String url, int page, int rows);
        Observable<TestColumnMeBean> getTestColumnMe(String url, int page, int rows);
    }
}
