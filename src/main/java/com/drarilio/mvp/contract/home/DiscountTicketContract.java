/*
 * The model fetches a TicketBean, imported from the ui.activity.home package, for totalTime and
 * four ints. The view takes the unpacked List of Discount.
 */
package com.drarilio.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.activity.home.TicketBean;
import com.drarilio.mvp.ui.entity.mine.Discount;

import io.reactivex.Observable;

import java.util.List;

public interface DiscountTicketContract {
    interface DiscountTicketView extends IView {
        void setTicketList(List<Discount> discounts);
    }

    interface DiscountTicketModel extends IModel {
        Observable<TicketBean> getDiscountTicket(String url, String totalTime, int teachType, int studentId, int paramId, int teacherId);
    }
}
