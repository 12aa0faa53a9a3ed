package com.drarilio.utils;

import android.widget.AdapterView;

/**
 * Grid item listener with a guard against repeated taps: isTimeEnabled() is true only when the
 * click interval has passed since this listener last let a tap through.
 */
public abstract class GridItemClickListener implements AdapterView.OnItemClickListener {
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
