/*
 * Contract for the preview list: the model fetches a PreviewBean from a url, and the view shows
 * HomeWorkItem entries, the same item type as the homework list.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.HomeWorkItem;
import com.drarilio.mvp.ui.entity.mine.PreviewBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeworkTwoContract {
    interface HomeworkTwoView extends IView {
        void showItems(List<HomeWorkItem> items);
    }

    interface HomeworkTwoModel extends IModel {
        Observable<PreviewBean> getPreviews(String url);
    }
}
