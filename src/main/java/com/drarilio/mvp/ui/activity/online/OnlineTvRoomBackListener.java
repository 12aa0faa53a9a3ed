/*
 * Finishes OnlineTvRoomActivity when its back button is clicked, unless the click comes within the
 * ClickThrottle interval of the last accepted one. Its flow matches the details screen's back
 * listener: a join point is built from a static part made once at class load, a throttle check
 * updates the last-click time, and then finishActivity runs.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineTvRoomBackListener implements View.OnClickListener {
    private static JoinPoint.StaticPart pointcut = null;

    final OnlineTvRoomActivity activity;

    static {
       initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("OnlineTvRoomActivity.java", OnlineTvRoomBackListener.class);
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineTvRoomBackListener", "android.view.View", "v", "", "void"), 73);
    }

    @Override
    public void onClick(View view) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(pointcut, this, this,  view);
        approvalThrottle(this, view, linkClosureAndJoinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) linkClosureAndJoinPoint);
    }

    // Runs the click only if the minimum interval since the last accepted click has passed
    private static final void approvalThrottle(OnlineTvRoomBackListener listener, View view, JoinPoint joinPoint, ClickThrottle throttle, ProceedingJoinPoint pjp) {
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The time is stored before finishing, so a second tap within the interval is dropped
            // and finish runs once for each accepted click.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                finishActivity(listener, view, pjp);
            } catch (Throwable throwable) {
                // Errors from finishing are printed, not rethrown.
                throwable.printStackTrace();
            }
        }
    }

    OnlineTvRoomBackListener(OnlineTvRoomActivity activity) {
        this.activity = activity;
    }

    private static final void finishActivity(OnlineTvRoomBackListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }
}
