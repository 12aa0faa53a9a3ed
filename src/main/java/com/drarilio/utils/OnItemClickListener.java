package com.drarilio.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * List item listener with a guard against repeated taps: isTimeEnabled() is true only when the
 * click interval has passed since this listener last let a tap through.
 */
public abstract class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private long lastClickTime;

    public boolean isTimeEnabled() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= ClickThrottle.getClickInterval()) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
