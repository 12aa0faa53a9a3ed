/*
 * Finishes OnlineCourseActivity when its back icon is clicked, but only when the time since the
 * last accepted click recorded in ClickThrottle has reached the throttle interval. onClick builds
 * a join point from the static part set up when the class loads and hands it to throttleClick,
 * which compares times, stores the new click time and finishes the activity. The stored time is
 * the same one MyTeacherBackListener reads and writes, so accepted clicks through either listener
 * restart the shared wait.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.drarilio.utils.ClickThrottle;

class OnlineCourseBackListener implements View.OnClickListener {
    /**
     * Created once by the static initializer and reused for each click's join point.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final OnlineCourseActivity activity;
    OnlineCourseBackListener(OnlineCourseActivity activity) {
        this.activity = activity;
    }
    static {
        // Runs at class load, so staticPart is ready before the first click.
        initPointcut();
    }
    private static void initPointcut() {
        Factory factory = new Factory("OnlineCourseActivity.java", OnlineCourseBackListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.mine.OnlineCourseActivity$2", "android.view.View", "v", "", "void"), 108);
    }
    private static final void finishActivity(OnlineCourseBackListener listener, View view, JoinPoint joinPoint) {
        // Only the activity reference is used; the view and join point are ignored.
        listener.activity.finish();
    }
    // Ignores a click that comes within the throttle interval of the previous one
    private static final void throttleClick(OnlineCourseBackListener listener, View view, JoinPoint joinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The stored time changes only when a click is accepted. With a 400 ms interval, a click
        // 450 ms after the last accepted one goes through and resets the time, while a click 100
        // ms after it is ignored and leaves the time unchanged.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                finishActivity(listener,view,proceedingJoinPoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    @Override
    public void onClick(View view) {
        // The listener itself is passed as both this and target, with the clicked view as the
        // single argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        throttleClick(this, view,joinPoint, ClickThrottle.getInstance(),(ProceedingJoinPoint)joinPoint);
    }
}
