/*
 * Binds eight views of the course order screen from a root view into the fields of an
 * OnlineCourseOrderActivity, and releases them again through the ButterKnife Unbinder contract.
 * The constructor must run first, on the UI thread, and unbind may then be called exactly once.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.OvalImageView;

public class OnlineCourseOrderActivity_ViewBinding implements Unbinder {

  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private OnlineCourseOrderActivity target;

  @UiThread
  public OnlineCourseOrderActivity_ViewBinding(OnlineCourseOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.ivOnlineBuyBack = Utils.findRequiredViewAsType(source, R.id.iv_online_buy_back, "field 'ivOnlineBuyBack'", ImageView.class);
    target.oivOnlineBuy = Utils.findRequiredViewAsType(source, R.id.oiv_online_buy, "field 'oivOnlineBuy'", OvalImageView.class);
    target.tvOnlineBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_buy_title, "field 'tvOnlineBuyTitle'", TextView.class);
    target.tvOnlineBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_online_buy_num, "field 'tvOnlineBuyNum'", TextView.class);
    target.tvOnlineBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_online_buy_money, "field 'tvOnlineBuyMoney'", TextView.class);
    target.rbOnlineBuyWechat = Utils.findRequiredViewAsType(source, R.id.rb_online_buy_wechat, "field 'rbOnlineBuyWechat'", CheckBox.class);
    target.rbOnlineBuyAlipay = Utils.findRequiredViewAsType(source, R.id.rb_online_buy_alipay, "field 'rbOnlineBuyAlipay'", CheckBox.class);
    target.tvOnlineBuyGopay = Utils.findRequiredViewAsType(source, R.id.tv_online_buy_gopay, "field 'tvOnlineBuyGopay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second unbind call fail with
    // IllegalStateException instead of running twice.
    OnlineCourseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnlineBuyBack = null;
    target.oivOnlineBuy = null;
    target.tvOnlineBuyTitle = null;
    target.tvOnlineBuyNum = null;
    target.tvOnlineBuyMoney = null;
    target.rbOnlineBuyWechat = null;
    target.rbOnlineBuyAlipay = null;
    target.tvOnlineBuyGopay = null;
  }
}
