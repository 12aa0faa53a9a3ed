/*
 * Declares the teacher-details MVP pair. It has seven model calls, each returning an RxJava
 * Observable, and each taking a URL plus, except getAssistantIds, a teacher or assistant id. The
 * view receives unpacked values, except setTeacherDetailsInformation, which takes the nested
 * TeacherDetailsBean.DataBean directly.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.DetailsComment;
import com.drarilio.mvp.ui.entity.home.FreeCourseGradBean;
import com.drarilio.mvp.ui.entity.home.OrderParam;
import com.drarilio.mvp.ui.entity.home.TeacherCommentBean;
import com.drarilio.mvp.ui.entity.home.TeacherDetailsBean;
import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;

import io.reactivex.Observable;

import java.util.List;

public interface TeacherDetailsContract {
    interface TeacherDetailsView extends IView {
        void setTeacherDetailsInformation(TeacherDetailsBean.DataBean dataBean);

        void setCollectionCb(boolean isCollection);

        void commitCollection();

        void setTeacherComment(List<String> tags, List<DetailsComment> comments);

        /**
         * It has the same shape as FreeTrialContract's setFreeCourseGradData, and getFreeCourses
         * likewise returns a FreeCourseGradBean.
         */
        void setFreeCourseGradData(String[] freeGrades, String[] courseId, List<OrderParam> orderParamBeanList);

        void setAssistantId(int assistantId);

        void setOnlyTeacherData(String assistantName, String assistantWechat, String assistantPhone);
    }

    interface TeacherDetailsModel extends IModel {
        Observable<TeacherDetailsBean> getTeacherDetails(String url, String teacherId);

        /**
         * followTeacher and collectTeacher share one signature and both return a CommonBean, so
         * only the URL and the method called set them apart.
         */
        Observable<CommonBean> followTeacher(String url, String teacherId);

        Observable<CommonBean> collectTeacher(String url, String teacherId);

        Observable<TeacherCommentBean> getTeacherComments(String url, String teacherId);

        Observable<FreeCourseGradBean> getFreeCourses(String url, String teacherId);

        Observable<AssistantIdBean> getAssistantIds(String url);

        /**
         * It takes the assistant id as an int, unlike the String teacher ids above, matching the
         * int given to setAssistantId.
         */
        Observable<OnlyTeacheBean> getOnlyTeachers(String url, int assistantId);
    }
}
