/*
 * Handles clicks on the clear icon of the search results screen by emptying the search text field,
 * behind the same click-rate gate as the back buttons. onClick turns the click into an AspectJ
 * join point and passes it to the advice method. The advice checks ClickThrottle's shared static
 * last-click time and then calls the body. Clearing touches only the text field: it sends no
 * request and leaves the current result list on screen.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineSearchTwoClearListener implements View.OnClickListener {
    /**
     * Built once when the class loads and reused for every click.
     */
    private static JoinPoint.StaticPart joinPoint;
    final OnlineSearchTwoActivity activity;

    static {
        OnlineSearchTwoClearListener.initJoinPoints();
    }

    OnlineSearchTwoClearListener(OnlineSearchTwoActivity activity) {
        super();
        this.activity = activity;
    }

    private static void clearSearchText_aroundBody2(OnlineSearchTwoClearListener listener, View view, JoinPoint thisJoinPoint) {
        // Writes directly to the activity's bound field, so it needs the views to still be bound.
        // After unbind the field is null and the call throws, which the advice catches and prints.
        listener.activity.etOnlineSearch.setText("");
    }

    // Runs the click body only when the throttle interval has passed since the last click.
    private static final  void clearSearchText_aroundBody3$advice(OnlineSearchTwoClearListener listener, View view, JoinPoint thisJoinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // A click arriving sooner than ClickThrottle's interval after any throttled click is
        // ignored, even one on a different button that reads the same static time.
        if(System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // Stamping the time before the body means a body that throws still counts as the last
            // click.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                OnlineSearchTwoClearListener.clearSearchText_aroundBody2(listener, view, proceedingJoinPoint);
            }
            catch(Throwable e) {
                // Failures are printed and dropped rather than rethrown to the click dispatcher.
                e.printStackTrace();
            }
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineSearchTwoActivity.java", OnlineSearchTwoClearListener.class);
        OnlineSearchTwoClearListener.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineSearchTwoClearListener", "android.view.View", "v", "", "void"), 186);
    }

    @Override
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(OnlineSearchTwoClearListener.joinPoint, this, this, view);
        OnlineSearchTwoClearListener.clearSearchText_aroundBody3$advice(this, view, thisJoinPoint, ClickThrottle.aspectOf(), ((ProceedingJoinPoint) thisJoinPoint));
    }
}
