/*
 * Declares the appointment MVP pair. The model books an appointment and submits an OrderBean, each
 * returning an Observable. The view takes an int ticket count and a String for goToPay.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.home.OrderBean;
import com.drarilio.mvp.ui.entity.home.TicketNumBean;

import io.reactivex.Observable;

public interface AppointmentContract {
    interface AppointmentView extends IView {
        void setDiscountTicketNum(int discountTicketNum);

        void goToPay(String data);
    }

    interface AppointmentModel extends IModel {
        /**
         * It has the same six parameters as DiscountTicketContract.getDiscountTicket: totalTime as
         * a String followed by four ints.
         */
        Observable<TicketNumBean> bookAppointment(String url, String totalTime, int teachType, int studentId, int paramId, int teacherId);

        Observable<CommonBean> submitOrder(String url, OrderBean orderBean);
    }
}
