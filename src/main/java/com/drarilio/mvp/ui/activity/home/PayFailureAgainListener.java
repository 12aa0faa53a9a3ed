/*
 * Handles the pay-again button on the failure page. When the throttle allows it, the listener
 * records the click time and finishes the activity, printing any exception instead of letting it
 * escape.
 */
package com.drarilio.mvp.ui.activity.home;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

class PayFailureAgainListener implements View.OnClickListener {

    final PayFailureActivity activity;

    PayFailureAgainListener(PayFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // clicks within the throttle interval of the previous one are ignored
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            // The time is updated before finish(), so a double tap within the interval finishes
            // the page only once.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                activity.finish();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
