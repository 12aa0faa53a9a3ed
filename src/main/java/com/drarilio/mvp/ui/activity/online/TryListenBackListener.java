/*
 * Closes TryListenActivity when its back image is clicked, but only if the ClickThrottle interval
 * has passed since the last recorded click. onClick builds a join point from the static part,
 * which is prepared once at class load. It hands that join point to debounceClick, which checks
 * and stamps the throttle time before calling finishHost.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.drarilio.utils.ClickThrottle;

class TryListenBackListener  implements View.OnClickListener {
	
	/**
	 * Built once in the static initializer and reused for every click.
	 */
	private static  JoinPoint.StaticPart clickStaticPart = null;
    /**
     * The activity this listener finishes; fixed at construction.
     */
    final TryListenActivity activity;

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
		Factory factory = new Factory("TryListenActivity.java", com.drarilio.mvp.ui.activity.online.TryListenBackListener.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.TryListenBackListener", "android.view.View", "v", "", "void"), 90);
	}

    @Override
    public void onClick(View view) {
		// A new join point is made per click, carrying this listener as caller and target and the
		// clicked view as argument.
		JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
		debounceClick(this,view,joinPoint, ClickThrottle.aspectOf(),(ProceedingJoinPoint)joinPoint);
	}

    // 距上次点击未超过间隔时忽略本次点击
    private static final  void debounceClick(TryListenBackListener listener, View view, JoinPoint joinPoint, ClickThrottle quickInstance, ProceedingJoinPoint proceedingJoinPoint) {
            // Example: with a 500 ms interval and a last stamp at 10000, a click at 10300 (300 <
            // 500) is dropped and one at 10500 runs. The time goes through static ClickThrottle
            // calls with no per-button key, so any click that stamps it also delays this one.
            if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                // Stamped before the action runs, so even a failing finish starts a new interval.
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    finishHost(listener, view, proceedingJoinPoint);
                } catch (Throwable e) {
                    // Errors are printed and swallowed, and the click is lost.
                    e.printStackTrace();
                }
            }

    }

    TryListenBackListener(TryListenActivity activity) {
        this.activity = activity;
    }

	private static final void finishHost(TryListenBackListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }


}
