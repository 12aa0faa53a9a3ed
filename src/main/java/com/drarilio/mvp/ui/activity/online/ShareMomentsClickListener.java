/*
 * Shares the column to the WeChat timeline from the share bottom sheet, then closes the sheet,
 * ignoring taps that come within the shared ClickThrottle interval of the last accepted tap.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

class ShareMomentsClickListener implements View.OnClickListener {
    final ColumnDetailsActivity columnDetailsActivity;

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one too quickly
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            // If shareToWechat throws, dismiss is skipped, so the sheet stays open and the error
            // is only printed.
            try {
                columnDetailsActivity.shareToWechat(SendMessageToWX.Req.WXSceneTimeline);
                columnDetailsActivity.shareDialog.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    ShareMomentsClickListener(ColumnDetailsActivity columnDetailsActivity) {
        this.columnDetailsActivity=columnDetailsActivity;
    }
}
