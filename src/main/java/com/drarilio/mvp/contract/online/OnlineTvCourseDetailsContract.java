/*
 * Contract for a TV course order's details fetched by id; the view receives order number, total
 * price, image, course count, pay way, status, time and course name.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.online.OnlineTvOrderDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;

public interface OnlineTvCourseDetailsContract {
    interface OnlineTvCourseDetailsView extends IView {
        void showOrderDetails(int orderNumbers, double totalPrice, String courseImg, int courseCount, int payWay, int status, String time, String courseName);
    }

    interface OnlineTvCourseDetailsModel extends IModel {
        Observable<OnlineTvOrderDetails> getTvCourseDetails(String url, int tvOrderId);
    }
}
