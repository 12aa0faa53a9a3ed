/*
 * Connects the views of the course order details layout to the matching fields of
 * OnlineTvCourseDetailsActivity, and clears them again on unbind. The constructor looks up each
 * view id in the given source view and assigns it, cast to the declared type. unbind can be called
 * only once, and afterwards the activity holds none of these views.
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

public class OnlineTvCourseDetailsActivity_ViewBinding implements Unbinder {
  private OnlineTvCourseDetailsActivity target;

  @UiThread
  public OnlineTvCourseDetailsActivity_ViewBinding(OnlineTvCourseDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the requested
    // class, naming the field from the quoted description in the message, so the layout must
    // contain all nine ids.
    target.ivOrderDetailsBack = Utils.findRequiredViewAsType(source, R.id.iv_order_details_back, "field 'ivOrderDetailsBack'", ImageView.class);
    target.oivOrderDetails = Utils.findRequiredViewAsType(source, R.id.oiv_order_details, "field 'oivOrderDetails'", OvalImageView.class);
    target.tvOrderDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_details_title, "field 'tvOrderDetailsTitle'", TextView.class);
    target.tvOrderDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_order_details_num, "field 'tvOrderDetailsNum'", TextView.class);
    target.tvOrderDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_details_money, "field 'tvOrderDetailsMoney'", TextView.class);
    target.tvOrderDetailsFlag = Utils.findRequiredViewAsType(source, R.id.tv_order_details_flag, "field 'tvOrderDetailsFlag'", TextView.class);
    target.tvOrderDetailsOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_details_order_num, "field 'tvOrderDetailsOrderNum'", TextView.class);
    target.tvOrderDetailsOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_order_time, "field 'tvOrderDetailsOrderTime'", TextView.class);
    target.tvContinueBuyPayWay = Utils.findRequiredViewAsType(source, R.id.tv_continue_buy_pay_way, "field 'tvContinueBuyPayWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTvCourseDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's nine fields no longer point at any view.
    target.ivOrderDetailsBack = null;
    target.oivOrderDetails = null;
    target.tvOrderDetailsTitle = null;
    target.tvOrderDetailsNum = null;
    target.tvOrderDetailsMoney = null;
    target.tvOrderDetailsFlag = null;
    target.tvOrderDetailsOrderNum = null;
    target.tvOrderDetailsOrderTime = null;
    target.tvContinueBuyPayWay = null;
  }
}
