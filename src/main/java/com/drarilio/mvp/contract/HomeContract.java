/*
 * Declares the home screen's MVP pair. Each of the model's four calls takes a request URL and
 * returns an RxJava Observable of a response bean. The view receives only plain lists, a single
 * image URL string or a count, so the beans must be unpacked before the view is called.
 */
package com.drarilio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.BigBannerBean;
import com.drarilio.mvp.ui.entity.mine.CourseBean;
import com.drarilio.mvp.ui.entity.mine.CourseItem;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.SmallBannerBean;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface HomeView extends IView {
        void showBannerImages(List<String> list);

        void showCourses(List<CourseItem> courseList);

        void loadSmallImage(String imageUrl);

        /**
         * Takes an int count separately from the list, so the count need not equal
         * teacherList.size().
         */
        void showTeachers(List<FamousTeacher> teacherList, int count);

        void finishRefresh();
    }

    interface HomeModel extends IModel {
        Observable<BigBannerBean> getBigBanners(String url);

        Observable<SmallBannerBean> getSmallBanners(String url);

        Observable<CourseBean> getCourses(String url);

        /**
         * Unlike the other three model calls, this one takes page and rows in addition to the URL.
         */
        Observable<TeacherBean> getTeachers(String url, int page, int rows);
    }
}
