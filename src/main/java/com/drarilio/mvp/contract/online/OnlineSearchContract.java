/*
 * Contract for the online search page. The model fetches hot tags as a TagBean and searches by
 * keyword with page and rows. The view shows the tag strings and two result lists, teachers and
 * courses, each with its own total.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.home.TagBean;
import com.drarilio.mvp.ui.entity.mine.FamousTeacher;
import com.drarilio.mvp.ui.entity.online.CommonOnlineCourse;
import com.drarilio.mvp.ui.entity.online.OnlineSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface OnlineSearchContract {
    interface OnlineSearchView extends IView {
        void showHotTags(List<String> list);
        void showSearchResults(List<FamousTeacher> teacherList, List<CommonOnlineCourse> courseList, int teacherTotal, int courseTotal);
    }

    interface OnlineSearchModel extends IModel {
        Observable<TagBean> getOnlineTags(String url);
        Observable<OnlineSearchBean> searchOnlineCourses(String url, int page, int rows, String keyword);
    }
}
