/*
 * Contract for the one-to-one teacher list. The model filters by course id, grade name, sex and
 * teaching feature, with page and rows. The view gets a page of FamousTeacher plus the total
 * count.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.mine.TeacherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface OnlineOvOContract {
    interface OnlineOvOView extends IView {
        void showTeachers(List<FamousTeacher> teachers, int totalCount);
    }

    interface OnlineOvOModel extends IModel {
        Observable<TeacherBean> getOvOTeachers(String url, int courseId, String gradeName, String sex, String teachingFeature, int page, int rows);
    }
}
