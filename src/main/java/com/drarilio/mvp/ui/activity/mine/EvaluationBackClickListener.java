/*
 * Handles the back button of EvaluationActivity. Each click builds a join point and goes through
 * onClickAround, which finishes the activity only if enough time has passed since the last
 * accepted click, whose time is kept in ClickThrottle's static state.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.drarilio.utils.ClickThrottle;

class EvaluationBackClickListener implements View.OnClickListener {

    /**
     * Set once by the static initializer when the class loads, so it is ready before any onClick
     * builds a join point from it.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    final EvaluationActivity activity;

    EvaluationBackClickListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        onClickAround(this, v, clickJoinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("EvaluationActivity.java", EvaluationBackClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.mine.EvaluationActivity$2", "android.view.View", "v", "", "void"), 109);
    }

    // 忽略距上次有效点击不足间隔时间的点击
    private static final void onClickAround(EvaluationBackClickListener clickListener, View view, JoinPoint clickJoinPoint,
            ClickThrottle throttle, ProceedingJoinPoint proceedingJoinPoint) {
        // Example with a 500 ms interval: after an accepted click at 1000, a click at 1300 gives
        // 300 and is dropped, while one at 1600 gives 600 and runs. The time is stored before the
        // body runs, so a click whose body throws still counts.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                onClickBody(clickListener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                // Errors from the body are printed and swallowed, so they do not reach the view's
                // click dispatch.
                e.printStackTrace();
            }
        }
    }

    private static final void onClickBody(EvaluationBackClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        clickListener.activity.finish();
    }

}
