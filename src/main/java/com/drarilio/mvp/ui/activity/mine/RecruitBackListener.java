/*
 * Closes the recruitment screen when its back button is clicked, but only when the shared click
 * throttle allows it. onClick wraps each click in an AspectJ join point, built from a static
 * description made once when the class loads. It hands that join point to checkClickInterval,
 * which calls handleClick only if enough time has passed.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecruitBackListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * The activity to finish, held for as long as the listener stays attached to its view.
     */
    final RecruitActivity activity;

    static {
        ajc$preClinit();
    }

    RecruitBackListener(RecruitActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecruitActivity.java", RecruitBackListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.mine.RecruitBackListener", "android.view.View", "v", "", "void"), 69);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        checkClickInterval(this, v, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when the configured interval has passed since the last accepted click.
    private static final void checkClickInterval(RecruitBackListener listener, View view, JoinPoint joinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The last click time and the interval are static in ClickThrottle, so every listener
        // using it shares one window. For example, with an interval of 500 and the last accepted
        // click at 1000, a click at 1300 is dropped and a click at 1500 runs.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The time is stamped before the click runs, so a click that throws still counts
            // toward the interval.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                handleClick(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static final void handleClick(RecruitBackListener listener, View v, JoinPoint joinPoint) {
        listener.activity.finish();
    }
}
