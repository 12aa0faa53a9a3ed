package com.drarilio.utils;

/**
 * The click throttle under the name HomeworkBackClickListener uses; it shares ClickThrottle's last
 * click time and interval.
 */
public class ClickAspect extends ClickThrottle {
    private static final ClickAspect INSTANCE = new ClickAspect();

    public static ClickAspect aspectOf() {
        return INSTANCE;
    }
}
