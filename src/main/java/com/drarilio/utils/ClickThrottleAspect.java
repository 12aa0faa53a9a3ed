package com.drarilio.utils;

/**
 * The click throttle under the name ViewPagerAdapter uses; it shares ClickThrottle's last click
 * time and interval.
 */
public class ClickThrottleAspect extends ClickThrottle {
}
