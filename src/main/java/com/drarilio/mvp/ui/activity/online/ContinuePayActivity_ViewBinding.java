/*
 * Binds the nine views of the continue-pay layout to ContinuePayActivity's fields and clears them
 * again on unbind. Each lookup in the constructor throws if its id is missing or its view has
 * another type, the OvalImageView included. No click listeners are attached here, since the
 * activity sets its own on the back and pay views.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.OvalImageView;

public class ContinuePayActivity_ViewBinding implements Unbinder {
  private ContinuePayActivity activity;

  @UiThread
  public ContinuePayActivity_ViewBinding(ContinuePayActivity target, View source) {
    this.activity = target;

    target.ivContinueBuyBack = Utils.findRequiredViewAsType(source, R.id.iv_continue_buy_back, "field 'ivContinueBuyBack'", ImageView.class);
    target.oivContinueBuy = Utils.findRequiredViewAsType(source, R.id.oiv_continue_buy, "field 'oivContinueBuy'", OvalImageView.class);
    target.tvContinueBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_continue_buy_title, "field 'tvContinueBuyTitle'", TextView.class);
    target.tvContinueBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_continue_buy_num, "field 'tvContinueBuyNum'", TextView.class);
    target.tvContinueMoney = Utils.findRequiredViewAsType(source, R.id.tv_continue_money, "field 'tvContinueMoney'", TextView.class);
    target.tvContinueOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_continue_order_num, "field 'tvContinueOrderNum'", TextView.class);
    target.tvContinueOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_continue_order_time, "field 'tvContinueOrderTime'", TextView.class);
    target.tvContinueBuyPayWay = Utils.findRequiredViewAsType(source, R.id.tv_continue_buy_pay_way, "field 'tvContinueBuyPayWay'", TextView.class);
    target.tvContinueBuyPay = Utils.findRequiredViewAsType(source, R.id.tv_continue_buy_pay, "field 'tvContinueBuyPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuePayActivity target = activity;
    // The stored target doubles as a released flag: unbind clears it first, so a second call
    // throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.ivContinueBuyBack = null;
    target.oivContinueBuy = null;
    target.tvContinueBuyTitle = null;
    target.tvContinueBuyNum = null;
    target.tvContinueMoney = null;
    target.tvContinueOrderNum = null;
    target.tvContinueOrderTime = null;
    target.tvContinueBuyPayWay = null;
    target.tvContinueBuyPay = null;
  }
}
