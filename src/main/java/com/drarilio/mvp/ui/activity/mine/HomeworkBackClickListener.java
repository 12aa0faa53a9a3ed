/*
 * Closes HomeworkActivity when its back icon is clicked, but only if enough time has passed since
 * the last click recorded in ClickAspect. onClick builds a JoinPoint from the static clickPointcut
 * and hands it with the view to handleClickAround. That method compares the current time with
 * ClickAspect's last click time and interval, records the new time, and calls handleClick, which
 * finishes the activity. Because that time is stored in static ClickAspect state, every caller of
 * the same accessors shares one throttle.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.view.View;

import com.drarilio.utils.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeworkBackClickListener implements View.OnClickListener {

    /**
     * The activity finished on an accepted click; held for the life of the listener.
     */
    final HomeworkActivity activity;

    HomeworkBackClickListener(HomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // clickPointcut is already set here, because the class's static initializer runs before
        // any instance can exist.
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
        handleClickAround(this, v, joinPoint, ClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Clicks that come before the aspect's interval has passed since the last one are ignored
    private static final void handleClickAround(HomeworkBackClickListener listener, View v, JoinPoint joinPoint,
            ClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // For example, with a 500 ms interval and a last click at 1000, a click at 1300 is dropped
        // (300 < 500). A click at 1600 proceeds and becomes the new last click time.
        if (System.currentTimeMillis() - ClickAspect.getLastClickTime() >= ClickAspect.getClickInterval()) {
            // The time is recorded before the click is handled, so the next click is throttled
            // even if handling throws.
            ClickAspect.setLastClickTime(System.currentTimeMillis());
            try {
                handleClick(listener, v, proceedingJoinPoint);
            } catch (Throwable e) {
                // Any Throwable from handling is printed and swallowed, so a failing click never
                // propagates to the view system.
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the activity reference is used; the view and join point are ignored.
     */
    private static final void handleClick(HomeworkBackClickListener linkerKeyClickListener, View v , JoinPoint joinPoint) {
        linkerKeyClickListener.activity.finish();
    }


    /**
     * Declared above the static block so this null initializer runs first and initPointcuts then
     * sets the real value; reversing the order would overwrite it with null.
     */
    private static JoinPoint.StaticPart clickPointcut = null;
    private static void initPointcuts() {
        Factory factory = new Factory("HomeworkActivity.java", HomeworkBackClickListener.class);
        // The method signature is described by strings and packaged once as a static part that is
        // shared by every JoinPoint onClick creates.
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.mine.HomeworkActivity$2", "android.view.View", "v", "", "void"), 111);

    }
    static {
        initPointcuts();
    }
}
