/*
 * Contract for one performance record fetched by id. The view receives four integer scores, a
 * comment, an evaluation text and a needsRefresh flag as separate arguments.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.PerformanceItemBean;

import io.reactivex.Observable;

public interface PerformanceItemContract {
    interface PerformanceItemView extends IView {
        void showGrades(int jijixin, int zdx, int zszw, int sqzy, String comment, String evaluation, int needsRefresh);
    }

    interface PerformanceItemModel extends IModel {
        Observable<PerformanceItemBean> getPerformanceItem(String url, int performanceId);
    }
}
