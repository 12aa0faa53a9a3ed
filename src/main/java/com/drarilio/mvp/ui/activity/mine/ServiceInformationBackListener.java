/*
 * Handles the service information screen's back button by clearing the screen's WebView cache and
 * finishing the activity, subject to the shared click throttle. onClick builds an AspectJ join
 * point from a static description prepared when the class loads. It passes that join point to
 * checkClickInterval, which calls handleClick only when the interval since the last accepted click
 * has passed.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.view.View;

import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServiceInformationBackListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final ServiceInformationActivity activity;

    static {
        ajc$preClinit();
    }

    ServiceInformationBackListener(ServiceInformationActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ServiceInformationActivity.java", ServiceInformationBackListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.mine.ServiceInformationBackListener", "android.view.View", "v", "", "void"), 68);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        checkClickInterval(this, v, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when the configured interval has passed since the last accepted click.
    private static final void checkClickInterval(ServiceInformationBackListener listener, View view, JoinPoint joinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Uses the same static ClickThrottle state as every other throttled listener. The test is
        // >=, so a click whose gap from the last accepted one equals the interval exactly still
        // passes.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                // Any exception from the click is printed and swallowed, and the time stamped just
                // above still counts.
                handleClick(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static final void handleClick(ServiceInformationBackListener listener, View v, JoinPoint joinPoint) {
        // Passing true also removes the cache files stored on disk, not only the in-memory cache.
        listener.activity.antationWb.clearCache(true);
        listener.activity.finish();
    }
}
