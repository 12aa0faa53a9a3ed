package com.drarilio.mvp.ui.activity.online;

import android.view.View;

import com.drarilio.mvp.presenter.online.ContinuePayPresenter;
import com.drarilio.utils.AppConstants;
import com.drarilio.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContinuePayActivity$1 implements View.OnClickListener {

    private static final boolean assertionsOff;
    final ContinuePayActivity activity;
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
        Factory factory = new Factory("ContinuePayActivity.java", ContinuePayActivity$1.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "", "android.view.View", "", "", "void"), 116);

    }
    private static final void aroundClick(final ContinuePayActivity$1 first, final View view, final JoinPoint second, ClickThrottle aspect, final ProceedingJoinPoint third) {
        if (System.currentTimeMillis() - ClickThrottle.getLastClickTime() >= ClickThrottle.getClickInterval()) {
            ClickThrottle.setLastClickTime(System.currentTimeMillis());
            try {
                requestPay(first, view, third);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    ContinuePayActivity$1(ContinuePayActivity continuePayActivity, int i) {
        this.activity = continuePayActivity;
        this.orderData = i;
    }
    private static final void requestPay(ContinuePayActivity$1 listener, View view, JoinPoint joinPoint) {
        if (!assertionsOff) {
            if (listener.activity.getPresenter() == null){
                throw new AssertionError();
            }
        }
        ((ContinuePayPresenter) listener.activity.getPresenter()).finishOrder(AppConstants.FINISH_ORDER,listener.orderData);
    }
}
