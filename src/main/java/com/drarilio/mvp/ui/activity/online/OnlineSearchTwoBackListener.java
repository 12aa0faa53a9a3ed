/*
 * Handles clicks on the image back button of the search results screen by finishing that activity,
 * behind a click-rate gate. onClick builds an AspectJ join point from the static part prepared
 * when the class loads, and hands it to the advice method. The advice runs the finish body only if
 * ClickThrottle's interval has passed since the last recorded click. That last-click time is
 * static on ClickThrottle, so a recent click through any listener here that uses it also blocks
 * this one.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineSearchTwoBackListener implements View.OnClickListener {
    /**
     * Prepared once in the static initializer, before any instance exists, and reused by every
     * onClick to build its join point.
     */
    private static JoinPoint.StaticPart joinPoint;
    final OnlineSearchTwoActivity activity;

    static {
        OnlineSearchTwoBackListener.initJoinPoints();
    }

    OnlineSearchTwoBackListener(OnlineSearchTwoActivity activity) {
        super();
        this.activity = activity;
    }

    private static void finishActivity_aroundBody2(OnlineSearchTwoBackListener listener, View view, JoinPoint thisJoinPoint) {
        listener.activity.finish();
    }

    // Runs the click body only when the throttle interval has passed since the last click.
    private static final  void finishActivity_aroundBody3$advice(OnlineSearchTwoBackListener listener, View view, JoinPoint thisJoinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // If the interval were 500 ms and the last click was recorded at time 1000, a click at
        // 1300 is dropped and leaves the time unchanged, while a click at 1500 runs.
        if(System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The time is recorded before the body runs, so the gate closes even if finishing
            // throws.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                OnlineSearchTwoBackListener.finishActivity_aroundBody2(listener, view, proceedingJoinPoint);
            }
            catch(Throwable e) {
                // Any Throwable from the body is printed and swallowed, so a failing click never
                // propagates out of onClick.
                e.printStackTrace();
            }
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineSearchTwoActivity.java", OnlineSearchTwoBackListener.class);
        OnlineSearchTwoBackListener.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineSearchTwoBackListener", "android.view.View", "v", "", "void"), 101);
    }

    @Override
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(OnlineSearchTwoBackListener.joinPoint, this, this, view);
        OnlineSearchTwoBackListener.finishActivity_aroundBody3$advice(this, view, thisJoinPoint, ClickThrottle.aspectOf(), ((ProceedingJoinPoint) thisJoinPoint));
    }
}
