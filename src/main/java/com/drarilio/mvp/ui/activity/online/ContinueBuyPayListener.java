/*
 * Throttled click listener that starts WeChat payment on its ContinuePayActivity. The static block
 * prepares the join-point static part that onClick uses. aroundClick accepts a click only once the
 * shared ClickThrottle interval has passed, records the time, calls wechatPay, and prints anything
 * that call throws.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContinueBuyPayListener implements View.OnClickListener {

    final ContinuePayActivity activity;

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
        aroundClick(this,v,joinPoint,ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);

    }


    /**
     * Null until the static block runs initClickPointcut, and set once per class load after that.
     */
    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initClickPointcut();
    }

    private static void initClickPointcut() {
        Factory factory = new Factory("ContinuePayActivity.java", ContinueBuyPayListener.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "", "android.view.View", "", "", "void"), 125);

    }

    private static final void aroundClick(final ContinueBuyPayListener listener, final View view, final JoinPoint joinPoint, final ClickThrottle aspect, final ProceedingJoinPoint proceedingJoinPoint) {
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            // The stamp is shared, so a recent accepted tap on another throttled listener also
            // blocks this one.
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                payOnClick(listener, view, proceedingJoinPoint);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    ContinueBuyPayListener(ContinuePayActivity continuePayActivity) {
        this.activity = continuePayActivity;
    }

    private static final void payOnClick(ContinueBuyPayListener listener, View view, JoinPoint joinPoint) {
        // Any exception from wechatPay ends up in the catch in aroundClick and does not reach the
        // view.
        listener.activity.wechatPay();
    }
}
