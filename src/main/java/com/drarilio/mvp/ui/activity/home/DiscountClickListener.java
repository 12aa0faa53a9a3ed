/*
 * Handles the checkbox on the discount ticket screen. When enough time has passed since the last
 * click recorded in the shared ClickThrottle, it posts a DiscountEvent through the EventBusManager
 * singleton and then closes the activity.
 */
package com.drarilio.mvp.ui.activity.home;

import android.view.View;

import com.jess.arms.integration.EventBusManager;
import com.drarilio.mvp.ui.event.DiscountEvent;
import com.drarilio.utils.ClickThrottle;

class DiscountClickListener implements View.OnClickListener {
    final DiscountTicketActivity activity;

    DiscountClickListener(DiscountTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one too quickly
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                // The event is posted before finish, so it is sent even though the screen closes
                // straight after. A Throwable from either step is printed and the click is still
                // counted.
                DiscountEvent discountEvent = new DiscountEvent(2, null, 0);
                EventBusManager.getInstance().post(discountEvent);
                activity.finish();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
