package com.drarilio.utils;

/**
 * Click throttle shared by every hand-woven click listener: a click counts only when at least
 * {@link #getClickInterval()} milliseconds have passed since the last accepted one. The listeners
 * read and stamp the last click time themselves; aspectOf() and getInstance() hand them the single
 * instance they pass around.
 */
public class ClickThrottle {
    private static final ClickThrottle INSTANCE = new ClickThrottle();
    private static final long CLICK_INTERVAL = 500;
    private static long lastClickTime;

    protected ClickThrottle() {
    }

    public static ClickThrottle aspectOf() {
        return INSTANCE;
    }

    public static ClickThrottle getInstance() {
        return INSTANCE;
    }

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }

    public static long getClickInterval() {
        return CLICK_INTERVAL;
    }

    public static long getInterval() {
        return CLICK_INTERVAL;
    }
}
