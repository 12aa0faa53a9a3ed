/*
 * Contract for a paged video list: the model fetches an OnlineTvBean for a page and a rows count,
 * and the view shows a list of OnlineTv.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.online.OnlineTv;
import com.drarilio.mvp.ui.entity.online.OnlineTvBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;

public interface VideoPlayContract {
    interface VideoPlayView extends IView {
        void showOnlineTvs(List<OnlineTv> mOnlineTvs);
    }

    interface VideoPlayModel extends IModel {
        Observable<OnlineTvBean> getTvList(String url, int page, int rows);
    }
}
