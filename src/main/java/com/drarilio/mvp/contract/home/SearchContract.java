/*
 * getTags returns a TagBean, while setHotTagList takes plain strings. searchTeachers takes the
 * same FilterJson type as FilterContract's getFilteredTeachers and returns a TeacherBean, while
 * the view takes a List of FamousTeacher.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.home.FilterJson;
import com.drarilio.mvp.ui.entity.home.TagBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface SearchView extends IView {
        void setHotTagList(List<String> tagList);

        void setFilterTeacherList(List<FamousTeacher> teacherList);
    }

    interface SearchModel extends IModel {
        Observable<TagBean> getTags(String url);

        Observable<TeacherBean> searchTeachers(String url, FilterJson postBean);
    }
}
