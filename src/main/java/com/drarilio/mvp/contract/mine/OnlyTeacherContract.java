/*
 * Contract for the assigned assistant. The model fetches an AssistantIdBean, and separately an
 * OnlyTeacheBean for a given assistant id. The view receives that id, and then the WeChat id,
 * phone, head image and name.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.AssistantIdBean;
import com.drarilio.mvp.ui.entity.mine.OnlyTeacheBean;

import io.reactivex.Observable;

public interface OnlyTeacherContract {
    interface OnlyTeacherView extends IView {
        void showAssistantId(int sysAssistantId);
        void showOnlyTeacher(String weixinId, String phone, String headImage, String name);
    }

    interface OnlyTeacherModel extends IModel {
        Observable<OnlyTeacheBean> getOnlyTeacher(String url, int assistantId);
        Observable<AssistantIdBean> getAssistantId(String url);
    }
}
