/*
 * Handles the go-home button exactly as the back arrow listener handles its click: a throttled
 * call to AppManager's killAll with MainActivity, followed by finishing the success page.
 */
package com.drarilio.mvp.ui.activity.home;

import android.view.View;

import com.jess.arms.integration.AppManager;
import com.drarilio.mvp.ui.activity.MainActivity;
import com.drarilio.utils.ClickThrottle;

class OrderSuccessGoHomeListener implements View.OnClickListener {

    final OrderSuccessActivity activity;

    OrderSuccessGoHomeListener(OrderSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // clicks within the throttle interval of the previous one are ignored
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            // Stamped before anything is closed, so a throw inside the try still blocks repeats
            // until the interval passes.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                AppManager.getAppManager().killAll(MainActivity.class);
                activity.finish();
            } catch (Throwable e) {
                // Errors from either step are printed and dropped, and the button works again once
                // the interval passes.
                e.printStackTrace();
            }
        }
    }

}
