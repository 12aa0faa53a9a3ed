/*
 * Click listener that asks the ContinuePayActivity presenter to finish the order whose id the
 * listener was built with, once the shared ClickThrottle interval has passed. onClick builds a
 * join point from the static part prepared in the static block and passes it to aroundClick.
 * aroundClick checks and stamps the last click time, then calls requestPay. Anything requestPay
 * throws is printed and swallowed.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContinueBuyBackListener implements View.OnClickListener {

    /**
     * Set to true in the static block, so requestPay never runs its presenter null check.
     */
    private static final boolean assertionsOff;
    final ContinuePayActivity activity;
    /**
     * The order id handed to finishOrder on each accepted click.
     */
    final int orderData;

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
        aroundClick(this,v,joinPoint,ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


    private static JoinPoint.StaticPart clickPointcut;

    static {
        assertionsOff = true;
        clickPointcut = null;
        initClickPointcut();
    }
    private static void initClickPointcut() {
        Factory factory = new Factory("ContinuePayActivity.java", ContinueBuyBackListener.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "", "android.view.View", "", "", "void"), 116);

    }
    private static final void aroundClick(final ContinueBuyBackListener listener, final View view, final JoinPoint joinPoint, ClickThrottle aspect, final ProceedingJoinPoint proceedingJoinPoint) {
        // The last click time is stored statically on ClickThrottle and shared with every
        // throttled listener. With an interval of 500 ms and a last accepted click at 1000, the
        // next click is accepted only at 1500 or later.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The time is stamped before the request, so a click that throws still starts a new
            // interval.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                requestPay(listener, view, proceedingJoinPoint);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    ContinueBuyBackListener(ContinuePayActivity continuePayActivity, int orderId) {
        this.activity = continuePayActivity;
        this.orderData = orderId;
    }
    private static final void requestPay(ContinueBuyBackListener listener, View view, JoinPoint joinPoint) {
        if (!assertionsOff) {
            if (listener.activity.getPresenter() == null){
                throw new AssertionError();
            }
        }
        // If the presenter is null, the NullPointerException is caught in aroundClick and only
        // printed.
        listener.activity.getPresenter().finishOrder(AppConstants.FINISH_ORDER,listener.orderData);
    }
}
