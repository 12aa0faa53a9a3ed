/*
 * It has the same shape as ClassTeacherContract: the model returns a CommonTeacherBean Observable
 * from a URL, and the view takes the unpacked List of FamousTeacher.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.CommonTeacherBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionTeacherContract {
    interface CollectionTeacherView extends IView {
        void showTeachers(List<FamousTeacher> teachers);
    }

    interface CollectionTeacherModel extends IModel {
        Observable<CommonTeacherBean> getCollectionTeachers(String url);
    }
}
