/*
 * The model queries a DiscountBean by int studentId, ticketType and rangeType. The view takes a
 * List of Discount, the element type that DiscountTicketContract's view also uses.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.drarilio.mvp.ui.entity.mine.Discount;
import com.drarilio.mvp.ui.entity.mine.DiscountBean;

import io.reactivex.Observable;

import java.util.List;

public interface DiscountContract {
    interface DiscountView extends IView {
        void showDiscounts(List<Discount> discounts);
    }

    interface DiscountModel extends IModel {
        Observable<DiscountBean> getDiscounts(String url, int studentId, int ticketType, int rangeType);
    }
}
