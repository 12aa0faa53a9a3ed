/*
 * Contract for the performance list: the model fetches a PerformanceBean from a url, and the view
 * shows a list of Performance records.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.Performance;
import com.drarilio.mvp.ui.entity.mine.PerformanceBean;

import io.reactivex.Observable;

import java.util.List;

public interface PerformanceContract {
    interface PerformanceView extends IView {
        void showPerformance(List<Performance> performances);
    }

    interface PerformanceModel extends IModel {
        Observable<PerformanceBean> getPerformance(String url);
    }
}
