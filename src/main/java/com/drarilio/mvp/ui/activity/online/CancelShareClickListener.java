/*
 * Closes the column details screen's share bottom sheet when its cancel entry is tapped. A tap
 * that comes sooner than the ClickThrottle interval after the last accepted tap is ignored.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

class CancelShareClickListener implements View.OnClickListener {
    final ColumnDetailsActivity columnDetailsActivity;

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one too quickly
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The stamp lives in ClickThrottle, so it also throttles the two share listeners,
            // which read and set the same value.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                columnDetailsActivity.shareDialog.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    CancelShareClickListener(ColumnDetailsActivity columnDetailsActivity) {
        this.columnDetailsActivity=columnDetailsActivity;
    }
}
