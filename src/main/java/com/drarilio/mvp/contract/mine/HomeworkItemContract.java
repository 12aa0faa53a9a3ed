/*
 * Contract for one homework or preview item. The model fetches details or submits by id, and each
 * call returns an Observable. The view receives the content, the student's finish flag and a urls
 * string, and has callbacks for submit and delete success.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.mine.HomeWorkDetailsBean;
import com.drarilio.mvp.ui.entity.mine.PrivewBean;

import io.reactivex.Observable;

public interface HomeworkItemContract {
    interface HomeworkItemView extends IView {
        void showHomeworkDetail(String content, int isStudentFinish, String urls);
        void onSubmitSuccess();
        void showPreviewDetail(String content, int isStudentFinish, String urls);
        void onDeleteSuccess();
    }

    interface HomeworkItemModel extends IModel {
        Observable<HomeWorkDetailsBean> getHomeworkDetails(String url, int homeworkId);
        Observable<CommonBean> submitHomework(String url, int homeworkId);
        Observable<PrivewBean> getPreview(String url, int previewId);
        Observable<CommonBean> submitPreview(String url, int previewId);
    }
}
