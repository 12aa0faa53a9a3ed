/*
 * Handles clicks on the text back button of the search results screen. It closes both that screen
 * and any OnlineSearchActivity, behind the same click-rate gate as the other listeners. onClick
 * wraps the click in an AspectJ join point built from a static part prepared at class load, and
 * passes it to the advice method. The advice runs the body only once ClickThrottle's interval has
 * elapsed since the last recorded click. That time is shared through ClickThrottle's static
 * accessors.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.jess.arms.integration.AppManager;
import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineSearchTwoTextBackListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    /**
     * Keeps a strong reference to the screen it finishes, set once in the constructor.
     */
    final OnlineSearchTwoActivity activity;

    static {
        OnlineSearchTwoTextBackListener.initJoinPoints();
    }

    OnlineSearchTwoTextBackListener(OnlineSearchTwoActivity activity) {
        super();
        this.activity = activity;
    }

    private static void goBack_aroundBody2(OnlineSearchTwoTextBackListener listener, View view, JoinPoint thisJoinPoint) {
        // Finishing this screen first and then asking AppManager to kill OnlineSearchActivity
        // means the user returns past the earlier search page as well. The image back button only
        // finishes this screen.
        listener.activity.finish();
        AppManager.getAppManager().killActivity(OnlineSearchActivity.class);
    }

    // Runs the click body only when the throttle interval has passed since the last click.
    private static final  void goBack_aroundBody3$advice(OnlineSearchTwoTextBackListener listener, View view, JoinPoint thisJoinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The check compares wall-clock time, so a click is dropped while less than the interval
        // has passed since the last one recorded by any listener using ClickThrottle.
        if(System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // Recording before calling the body keeps a rapid second tap from running the body
            // twice.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                OnlineSearchTwoTextBackListener.goBack_aroundBody2(listener, view, proceedingJoinPoint);
            }
            catch(Throwable e) {
                // Any error from finishing or from AppManager is printed and not rethrown.
                e.printStackTrace();
            }
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineSearchTwoActivity.java", OnlineSearchTwoTextBackListener.class);
        OnlineSearchTwoTextBackListener.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineSearchTwoTextBackListener", "android.view.View", "v", "", "void"), 108);
    }

    @Override
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(OnlineSearchTwoTextBackListener.joinPoint, this, this, view);
        OnlineSearchTwoTextBackListener.goBack_aroundBody3$advice(this, view, thisJoinPoint, ClickThrottle.aspectOf(), ((ProceedingJoinPoint) thisJoinPoint));
    }
}
