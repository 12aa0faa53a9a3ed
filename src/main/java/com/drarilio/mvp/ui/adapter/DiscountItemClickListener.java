/*
 * Handles a tap on a coupon checkbox. If the box ends up checked, it posts a DiscountEvent with
 * the coupon's ticket type, use condition and id on the EventBusManager bus, then calls finishA on
 * the adapter's listener. If the box ends up unchecked, only finishA is called. Taps that come
 * sooner than ClickThrottle's interval after the last accepted one are dropped.
 */
package com.drarilio.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.jess.arms.integration.EventBusManager;
import com.drarilio.mvp.ui.entity.mine.Discount;
import com.drarilio.mvp.ui.event.DiscountEvent;
import com.drarilio.utils.ClickThrottle;

class DiscountItemClickListener implements View.OnClickListener {
    final DiscountItemAdapter adapter;
    final Discount discount;

    @Override
    public void onClick(View v) {
        // clicks within the throttle interval of the previous one are ignored
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            // The shared timestamp is stored before the click is handled, so a click that throws
            // still starts a new throttle window. The catch stops the exception from leaving
            // onClick.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                handleClick(v);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    DiscountItemClickListener(DiscountItemAdapter adapter, Discount discount) {
        this.adapter = adapter;
        this.discount = discount;
    }

    private void handleClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        // By the time onClick runs, the CheckBox has already toggled itself, so isChecked gives
        // the state this tap produced.
        if (checkBox.isChecked()){//已选中
            int type = discount.getTicketType();
            String con = discount.getUseCondition();
            int id = discount.getId();
            DiscountEvent discountEvent = new DiscountEvent(type,con,id);
            EventBusManager.getInstance().post(discountEvent);
            adapter.listener.finishA();
        }else {//未选中
            adapter.listener.finishA();
        }
    }
}
