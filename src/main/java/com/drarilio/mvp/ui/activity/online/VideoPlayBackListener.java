/*
 * Closes VideoPlayActivity when its back image is clicked, gated by the ClickThrottle interval.
 * onClick wraps itself in a join point built from a static part prepared once at class load.
 * debounceClick then compares the current time with the last stamped click and, if enough time has
 * passed, stamps it and calls finishHost.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.drarilio.utils.ClickThrottle;

class VideoPlayBackListener  implements View.OnClickListener {
	
	/**
	 * Created once in the static initializer; every click's join point is made from it.
	 */
	private static  JoinPoint.StaticPart clickStaticPart = null;
    /**
     * The activity finished by this listener, set in the constructor.
     */
    final VideoPlayActivity activity;
  
	
    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
		Factory factory = new Factory("VideoPlayActivity.java", com.drarilio.mvp.ui.activity.online.VideoPlayBackListener.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.VideoPlayBackListener", "android.view.View", "v", "", "void"), 103);
	}

    @Override
    public void onClick(View view) {
		// A fresh join point per click, with the clicked view as its argument.
		JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
		debounceClick(this,view,joinPoint, ClickThrottle.aspectOf(),(ProceedingJoinPoint)joinPoint);
	}

    // 距上次点击未超过间隔时忽略本次点击
    private static final  void debounceClick(VideoPlayBackListener listener, View view, JoinPoint joinPoint, ClickThrottle quickInstance, ProceedingJoinPoint proceedingJoinPoint) {
            // Example: with a 600 ms interval and the last stamp at 2000, a click at 2400 is
            // ignored and one at 2600 runs. The stamp is read and set only through static
            // ClickThrottle calls, so clicks elsewhere that stamp it also count here.
            if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
                // Stamped before finishing, so a failure still starts a new interval.
                ClickThrottle.setLastClickTime(System.currentTimeMillis());
                try {
                    finishHost(listener, view, proceedingJoinPoint);
                } catch (Throwable e) {
                    // Errors are printed and swallowed, leaving the activity open.
                    e.printStackTrace();
                }
            }

    }

    VideoPlayBackListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

	private static final void finishHost(VideoPlayBackListener listener, View view, JoinPoint joinPoint) {
        // Ends the host activity, which returns to the previous screen.
        listener.activity.finish();
    }


}
