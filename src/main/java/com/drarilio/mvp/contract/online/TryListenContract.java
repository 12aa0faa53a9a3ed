/*
 * Contract for trial listening: the model fetches OnlineCourseDetails by course id, the same
 * response type the column details screen uses, and the view shows a list of MediaBean.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.online.MediaBean;
import com.drarilio.mvp.ui.entity.online.OnlineCourseDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface TryListenContract {
    interface TryListenView extends IView {
        void showMediaList(List<MediaBean> mMediaList);
    }

    interface TryListenModel extends IModel {
        Observable<OnlineCourseDetails> getCourseDetails(String url, int courseId);
    }
}
