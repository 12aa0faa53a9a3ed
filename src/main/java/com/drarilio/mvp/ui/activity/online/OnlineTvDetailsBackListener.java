/*
 * Finishes OnlineTvDetailsActivity when its back button is clicked, but drops clicks that come too
 * soon after the last accepted one. onClick builds an AspectJ join point from a static part that
 * the class initializer prepares once. It hands that join point to approvalThrottle, which checks
 * and updates the last-click time through ClickThrottle's static calls and then calls
 * finishActivity.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineTvDetailsBackListener implements View.OnClickListener {
    /**
     * Describes the execution of onClick. It is set once by the static initializer and reused for
     * every click.
     */
    private static JoinPoint.StaticPart pointcut = null;

    final OnlineTvDetailsActivity activity;

    static {
       initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("OnlineTvDetailsActivity.java", OnlineTvDetailsBackListener.class);
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineTvDetailsBackListener", "android.view.View", "v", "", "void"), 107);
    }

    @Override
    public void onClick(View view) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(pointcut, this, this,  view);
        approvalThrottle(this, view, linkClosureAndJoinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) linkClosureAndJoinPoint);
    }

    // Runs the click only if the minimum interval since the last accepted click has passed
    private static final void approvalThrottle(OnlineTvDetailsBackListener listener, View view, JoinPoint joinPoint, ClickThrottle throttle, ProceedingJoinPoint pjp) {
        // Say the interval is 500 ms and the last accepted click was at 1000 ms. A click at 1300
        // ms is dropped, while one at 1500 ms runs and sets the last-click time to about 1500.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                finishActivity(listener, view, pjp);
            } catch (Throwable throwable) {
                // Any throwable from finishing is printed and swallowed, so it never reaches the
                // view's click dispatch.
                throwable.printStackTrace();
            }
        }
    }

    OnlineTvDetailsBackListener(OnlineTvDetailsActivity activity) {
        this.activity = activity;
    }

    private static final void finishActivity(OnlineTvDetailsBackListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }
}
