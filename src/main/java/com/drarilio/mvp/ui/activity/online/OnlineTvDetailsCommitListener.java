/*
 * Handles the commit button on the course details screen. It applies the same click throttle as
 * the back listener, then reads the status and roomId that OnlineTvDetailsActivity saved in
 * showDetails and calls its presenter. Status 1 calls checkJoinStatus with the join-check address.
 * Any other non-zero status asks for the replay play URL of the saved room, and status 0 does
 * nothing.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OnlineTvDetailsCommitListener implements View.OnClickListener {
    private static JoinPoint.StaticPart pointcut = null;

    final OnlineTvDetailsActivity activity;

    static {
       initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("OnlineTvDetailsActivity.java", OnlineTvDetailsCommitListener.class);
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineTvDetailsCommitListener", "android.view.View", "v", "", "void"), 116);
    }

    @Override
    public void onClick(View view) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(pointcut, this, this,  view);
        approvalThrottle(this, view, linkClosureAndJoinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) linkClosureAndJoinPoint);
    }

    // Runs the click only if the minimum interval since the last accepted click has passed
    private static final void approvalThrottle(OnlineTvDetailsCommitListener listener, View view, JoinPoint joinPoint, ClickThrottle throttle, ProceedingJoinPoint pjp) {
        // The last-click time is updated before the status branch runs, so even a status-0 click
        // that does nothing holds off the next click for the whole interval.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                openLessonOrRoom(listener, view, pjp);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    OnlineTvDetailsCommitListener(OnlineTvDetailsActivity activity) {
        this.activity = activity;
    }

    private static final void openLessonOrRoom(OnlineTvDetailsCommitListener listener, View view, JoinPoint joinPoint) {
        // Status is 0 both for a course that has not started and before showDetails has run,
        // because the field defaults to 0. In either case the click is ignored.
        if (listener.activity.status == 0) {
            //课程未开始 不做处理

        } else if (listener.activity.status == 1) {
            //课程正在进行 进入课堂
            listener.activity.getPresenter().checkJoinStatus(AppConstants.ONLINE_TV_JOIN_CHECK);
        } else {
            //课程已停课 观看回放
            listener.activity.getPresenter().fetchPlayUrl(AppConstants.ONLINE_TV_PLAYBACK, listener.activity.roomId);
        }
    }
}
