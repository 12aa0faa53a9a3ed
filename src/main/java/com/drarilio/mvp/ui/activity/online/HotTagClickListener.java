/*
 * Handles a tap on one hot-search tag by filling the owning activity's search box with the tag,
 * appending it to the activity's history string, asking the presenter to search and switching to
 * the results view. onClick wraps the tap in an AspectJ join point built from a descriptor made
 * once at class load. aroundOnClick lets it through only when enough time has passed since the
 * last click recorded in ClickThrottle.
 */
package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.linsh.utilseverywhere.KeyboardUtils;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotTagClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;

    final OnlineSearchActivity activity;
    final String suggestion;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OnlineSearchActivity.java", HotTagClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.drarilio.mvp.ui.activity.online.OnlineSearchActivity$7", "android.view.View", "v", "", "void"),
                288);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        aroundOnClick(this, view, joinPoint, ClickThrottle.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void aroundOnClick(HotTagClickListener listener, View view, JoinPoint joinPoint, ClickThrottle clickThrottle, ProceedingJoinPoint proceedingJoinPoint) {
        // A tap is dropped unless the interval has passed: with a 500 ms interval, a last click at
        // 1000 and now 1300, 300 < 500, so nothing runs and the stored time stays 1000.
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                applySuggestion(listener, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    HotTagClickListener(OnlineSearchActivity onlineSearchActivity, String suggestion) {
        this.activity = onlineSearchActivity;
        this.suggestion = suggestion;
    }

    //搜索热词点击事件
    private static final void applySuggestion(HotTagClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.etOnlineSearch.setText(listener.suggestion);
        listener.activity.keyWord = listener.suggestion;
        // History is a comma-terminated string, so "a," becomes "a,b," for tag b.
        listener.activity.searchHistory = listener.activity.searchHistory + listener.activity.keyWord + ",";
        assert listener.activity.getPresenter() != null;
        listener.activity.getPresenter().searchCourses(AppConstants.ONLINE_SEARCH, 1, 3, listener.activity.keyWord);
        listener.activity.showResultLayout();
        KeyboardUtils.hideKeyboard(listener.activity);
    }
}
