/*
 * Contract for a homework list: the model fetches a HomeworkOneBean from a url, and the view shows
 * a list of HomeWorkItem.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.HomeWorkItem;
import com.drarilio.mvp.ui.entity.mine.HomeworkOneBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeworkOneContract {
    interface HomeworkOneView extends IView {
        void showItems(List<HomeWorkItem> items);
    }

    interface HomeworkOneModel extends IModel {
        Observable<HomeworkOneBean> getHomeworkOne(String url);
    }
}
