/*
 * Closes a DiscountTicketActivity when the view it is set on is clicked, unless the click comes
 * too soon after the last accepted click recorded in the shared ClickThrottle. For example, with
 * an interval of 1000 ms, a last click at 5000 and a new one at 5600, the difference is 600 and
 * the click is ignored.
 */
package com.drarilio.mvp.ui.activity.home;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

class BackClickListener implements View.OnClickListener {
    final DiscountTicketActivity activity;

    BackClickListener(DiscountTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one too quickly
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The time is stored before finish, so a click counts as taken even if finish throws.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                activity.finish();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
