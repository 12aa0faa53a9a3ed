/*
 * Closes the failure page from its back arrow, using the same throttle check and the same
 * finish-and-print handling as the pay-again listener.
 */
package com.drarilio.mvp.ui.activity.home;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

class PayFailureBackListener implements View.OnClickListener {

    final PayFailureActivity activity;

    PayFailureBackListener(PayFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // clicks within the throttle interval of the previous one are ignored
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                // Only this activity ends. Unlike the success page's back arrow, no other
                // activities are closed through AppManager.
                activity.finish();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
