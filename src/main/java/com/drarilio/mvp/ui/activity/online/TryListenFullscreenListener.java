/*
 * Handles the player's fullscreen button for TryListenActivity. Each click passes through the same
 * ClickThrottle check as the back listeners. It then lets the activity's OrientationUtils switch
 * orientation and sets the video list's visibility from the screen type that results.
 * onBackPressed in the activity also drives this path by clicking the button, so leaving
 * fullscreen with the back key is throttled too.
 */
package com.drarilio.mvp.ui.activity.online;

import android.content.pm.ActivityInfo;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.drarilio.utils.ClickThrottle;

/**
 * Fullscreen-button listener that toggles orientation and hides the video list in fullscreen, at most once per
 * ClickThrottle interval.
 */
class TryListenFullscreenListener  implements View.OnClickListener {
	
	/**
	 * Prepared once by the static initializer and reused for each click's join point.
	 */
	private static  JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Its orientationUtils and rvVideoList are read on click, so the activity must have run
     * initData before the first click.
     */
    final TryListenActivity activity;

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
		Factory factory = new Factory("TryListenActivity.java", com.drarilio.mvp.ui.activity.online.TryListenFullscreenListener.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.TryListenFullscreenListener", "android.view.View", "v", "", "void"), 112);
	}

    @Override
    public void onClick(View view) {
		// The join point records this listener as caller and target and the clicked view as
		// argument.
		JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
		debounceClick(this,view,joinPoint, ClickThrottle.aspectOf(),(ProceedingJoinPoint)joinPoint);
	}

    // 距上次点击未超过间隔时忽略本次点击
    private static final  void debounceClick(TryListenFullscreenListener listener, View view, JoinPoint joinPoint, ClickThrottle quickInstance, ProceedingJoinPoint proceedingJoinPoint) {
            // The click runs only once at least getClickInterval() ms have passed since the
            // stamped time. For example, with an interval of 800 the earliest allowed click is
            // exactly 800 ms after the stamp.
            if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                // Stamping first means a failure in resolveAndHide still blocks clicks for one
                // interval.
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    resolveAndHide(listener, view, proceedingJoinPoint);
                } catch (Throwable e) {
                    // Exceptions are printed and the click is dropped.
                    e.printStackTrace();
                }
            }

    }

    TryListenFullscreenListener(TryListenActivity activity) {
        this.activity = activity;
    }

	
    private static final void resolveAndHide(TryListenFullscreenListener listener, View view, JoinPoint joinPoint) {
        // Must run before the screen type is read, since the visibility below is decided from the
        // type it leaves behind.
        listener.activity.orientationUtils.resolveByClick();
        // Hidden when entering fullscreen, shown again when leaving it.
        listener.activity.rvVideoList.setVisibility(listener.activity.orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
    }

}
