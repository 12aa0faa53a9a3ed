/*
 * Contract for a column's details: the model fetches OnlineCourseDetails by column id, and the
 * view gets the nested ColumnBean together with a separate list of MediaBean items.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.online.MediaBean;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface ColumnDetailsContract {
    interface ColumnDetailsView extends IView {
        void showColumnDetails(OnlineCourseDetails.DataBean.ColumnBean columnBean, List<MediaBean> list);
    }

    interface ColumnDetailsModel extends IModel {
        Observable<OnlineCourseDetails> getColumnDetails(String url, int columnId);
    }
}
