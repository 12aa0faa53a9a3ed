/*
 * getOnlyTeacher needs an int assistantId, which is the same type that setAssistantId receives.
 * The view also gets the teacher's wechat and phone as strings.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;

import io.reactivex.Observable;

public interface FreeSuccessContract {
    interface FreeSuccessView extends IView {
        void setAssistantId(int assistantId);

        void setTeacherContact(String wechat, String phone);
    }

    interface FreeSuccessModel extends IModel {
        Observable<AssistantIdBean> getAssistantId(String url);

        Observable<OnlyTeacheBean> getOnlyTeacher(String url, int assistantId);
    }
}
