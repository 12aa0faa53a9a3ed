/*
 * Finishes MyTeacherActivity when the back icon is clicked, but only when enough time has passed
 * since the last accepted click recorded in ClickThrottle. onClick builds a join point from the
 * static part prepared when the class loads and passes it to throttleClick, which checks the
 * elapsed time, records the new click time and then finishes the activity.
 * OnlineCourseBackListener reads and writes the same ClickThrottle time, so an accepted click on
 * either one restarts the waiting time for both.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.drarilio.utils.ClickThrottle;

class MyTeacherBackListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for the join point of every click.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final MyTeacherActivity activity;
    MyTeacherBackListener(MyTeacherActivity activity) {
        this.activity = activity;
    }
    static {
        // Runs when the class loads, so staticPart is set before any onClick can use it.
        initPointcut();
    }
    private static void initPointcut() {
        Factory factory = new Factory("MyTeacherActivity.java", MyTeacherBackListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.mine.MyTeacherActivity$2", "android.view.View", "v", "", "void"), 111);
    }
    private static final void finishActivity(MyTeacherBackListener listener, View view, JoinPoint joinPoint) {
        // The view and join point arguments are not used; only the activity is finished.
        listener.activity.finish();
    }
    // Ignores a click that comes within the throttle interval of the previous one
    private static final void throttleClick(MyTeacherBackListener listener, View view, JoinPoint joinPoint, ClickThrottle aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Rejected clicks do not update the stored time. If the interval were 500 ms, a click 600
        // ms after the last accepted one would finish the activity and store the new time, while a
        // click 300 ms after it would be dropped and the window would still count from the earlier
        // click.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                finishActivity(listener,view,proceedingJoinPoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    @Override
    public void onClick(View view) {
        // The join point names this listener as both this and target, with the clicked view as its
        // argument.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        throttleClick(this, view,joinPoint, ClickThrottle.getInstance(),(ProceedingJoinPoint)joinPoint);
    }
}
