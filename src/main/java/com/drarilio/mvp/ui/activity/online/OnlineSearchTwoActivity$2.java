package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.jess.arms.integration.AppManager;
import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Text back-button listener. It finishes this activity and then passes OnlineSearchActivity to the
 * AppManager, both behind the shared click throttle.
 */
class OnlineSearchTwoActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final OnlineSearchTwoActivity activity;

    static {
        // The static join point is built once, at class load, before any click can arrive.
        OnlineSearchTwoActivity$2.initJoinPoints();
    }

    OnlineSearchTwoActivity$2(OnlineSearchTwoActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Runs this screen's finish first, then the AppManager call. Both run only when the throttle
     * lets the click through.
     */
    private static void goBack_aroundBody2(OnlineSearchTwoActivity$2 listener, View view, JoinPoint thisJoinPoint) {
        listener.activity.finish();
        AppManager.getAppManager().killActivity(OnlineSearchActivity.class);
    }

    // Runs the click body only when the throttle interval has passed since the last click.
    private static final  void goBack_aroundBody3$advice(OnlineSearchTwoActivity$2 listener, View view, JoinPoint thisJoinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if(System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The shared last-click time is stamped before the body, so a double tap within the
            // interval runs the body once.
            ClickThrottle.setLastClickTime(Long.valueOf(System.currentTimeMillis()));
            try {
                OnlineSearchTwoActivity$2.goBack_aroundBody2(listener, view, proceedingJoinPoint);
            }
            catch(Throwable e) {
                // Exceptions from the body are printed and swallowed, so a failed back action
                // leaves the screen open without crashing.
                e.printStackTrace();
            }
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineSearchTwoActivity.java", OnlineSearchTwoActivity$2.class);
        OnlineSearchTwoActivity$2.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineSearchTwoActivity$2", "android.view.View", "v", "", "void"), 108);
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new join point around the shared static part. The view is the single
        // argument.
        JoinPoint thisJoinPoint = Factory.makeJP(OnlineSearchTwoActivity$2.joinPoint, this, this, view);
        OnlineSearchTwoActivity$2.goBack_aroundBody3$advice(this, view, thisJoinPoint, ClickThrottle.aspectOf(), ((ProceedingJoinPoint) thisJoinPoint));
    }
}
