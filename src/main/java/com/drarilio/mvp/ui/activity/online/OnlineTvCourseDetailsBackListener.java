/*
 * Handles clicks on the back button of the order details screen by finishing that activity, behind
 * a click-rate gate. onClick builds an AspectJ join point from a static part set up once when the
 * class loads, and passes it to the advice method. The advice compares the current time with
 * ClickThrottle's static last-click time and its interval, and calls the finish body only when
 * enough time has passed. Because that time is shared through static accessors, a click on another
 * throttled button just before can block this one.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineTvCourseDetailsBackListener implements View.OnClickListener {
    /**
     * Set in the static initializer and read by every onClick, so it exists before the first
     * click.
     */
    private static JoinPoint.StaticPart joinPoint;
    final OnlineTvCourseDetailsActivity activity;

    static {
        OnlineTvCourseDetailsBackListener.initJoinPoints();
    }

    OnlineTvCourseDetailsBackListener(OnlineTvCourseDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    private static void finishActivity_aroundBody2(OnlineTvCourseDetailsBackListener listener, View view, JoinPoint thisJoinPoint) {
        // Only finishes this screen. No other activity is closed here.
        listener.activity.finish();
    }

    // Runs the click body only when the throttle interval has passed since the last click.
    private static final  void finishActivity_aroundBody3$advice(OnlineTvCourseDetailsBackListener listener, View view, JoinPoint thisJoinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With an interval of, say, 500 ms, a second tap 200 ms after the first is ignored, and
        // one 600 ms after it runs.
        if(System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The new time is saved before the body runs, so a body that throws still resets the
            // gate.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                OnlineTvCourseDetailsBackListener.finishActivity_aroundBody2(listener, view, proceedingJoinPoint);
            }
            catch(Throwable e) {
                // The Throwable is printed and swallowed, so a failure while finishing does not
                // reach the view's click dispatch.
                e.printStackTrace();
            }
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OnlineTvCourseDetailsActivity.java", OnlineTvCourseDetailsBackListener.class);
        OnlineTvCourseDetailsBackListener.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineTvCourseDetailsBackListener", "android.view.View", "v", "", "void"), 88);
    }

    @Override
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(OnlineTvCourseDetailsBackListener.joinPoint, this, this, view);
        OnlineTvCourseDetailsBackListener.finishActivity_aroundBody3$advice(this, view, thisJoinPoint, ClickThrottle.aspectOf(), ((ProceedingJoinPoint) thisJoinPoint));
    }
}
