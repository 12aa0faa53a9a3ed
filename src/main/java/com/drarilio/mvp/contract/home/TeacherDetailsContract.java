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

        void setFreeCourseGradData(String[] freeGrades, String[] courseId, List<OrderParam> orderParamBeanList);

        void setAssistantId(int assistantId);

        void setOnlyTeacherData(String assistantName, String assistantAccountType, String assistantPhone);
    }

    interface TeacherDetailsModel extends IModel {
        Observable<TeacherDetailsBean> getTeacherDetails(String accessToken, String teacherId);

        Observable<CommonBean> followTeacher(String accessToken, String discountId);

        Observable<CommonBean> collectTeacher(String accessToken, String teacherId);

        Observable<TeacherCommentBean> getTeacherComments(String accessToken, String discountId);

        Observable<FreeCourseGradBean> getFreeCourses(String accessToken, String studentId);

        Observable<AssistantIdBean> getAssistantIds(String accessToken);

        Observable<OnlyTeacheBean> getOnlyTeachers(String accessToken, int categoryId);
    }
}
