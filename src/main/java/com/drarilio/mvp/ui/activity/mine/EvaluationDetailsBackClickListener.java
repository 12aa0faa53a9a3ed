/*
 * Handles the back button of EvaluationDetailsActivity by finishing it. Clicks are filtered
 * through onClickAround, so one that arrives sooner than ClickThrottle's interval after the last
 * accepted click is ignored.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.drarilio.utils.ClickThrottle;

class EvaluationDetailsBackClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer before any click, and shared by all instances.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    final EvaluationDetailsActivity activity;

    EvaluationDetailsBackClickListener(EvaluationDetailsActivity activity) {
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
        Factory factory = new Factory("EvaluationDetailsActivity.java", EvaluationDetailsBackClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.mine.EvaluationDetailsActivity$1", "android.view.View", "v", "", "void"), 112);
    }

    // 忽略距上次有效点击不足间隔时间的点击
    private static final void onClickAround(EvaluationDetailsBackClickListener clickListener, View view, JoinPoint clickJoinPoint,
            ClickThrottle throttle, ProceedingJoinPoint proceedingJoinPoint) {
        // Both times come from ClickThrottle's static accessors, not from this listener. With a
        // 300 ms interval and a last click at 2000, a click at 2250 is dropped, while one at 2300
        // runs and becomes the new last click.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                onClickBody(clickListener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                // The timestamp is already updated when the body runs, so a throwing body still
                // blocks clicks for the interval, and the error is only printed.
                e.printStackTrace();
            }
        }
    }

    private static final void onClickBody(EvaluationDetailsBackClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        clickListener.activity.finish();
    }
}
