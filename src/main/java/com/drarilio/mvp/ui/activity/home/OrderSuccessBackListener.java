/*
 * Handles the back arrow on the success page. Outside the throttle window it calls AppManager's
 * killAll with MainActivity as the class argument, then finishes the success page.
 */
package com.drarilio.mvp.ui.activity.home;

import android.view.View;

import com.jess.arms.integration.AppManager;
import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.utils.ClickThrottle;

class OrderSuccessBackListener implements View.OnClickListener {

    final OrderSuccessActivity activity;

    OrderSuccessBackListener(OrderSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // clicks within the throttle interval of the previous one are ignored
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            // The time is recorded before the try, so a click whose closing steps throw still
            // starts a new throttle window.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                AppManager.getAppManager().killAll(MainActivity.class);
                activity.finish();
            } catch (Throwable e) {
                // Any failure is printed and swallowed, so the click never crashes the page.
                e.printStackTrace();
            }
        }
    }

}
