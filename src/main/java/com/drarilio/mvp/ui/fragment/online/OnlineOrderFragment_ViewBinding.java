/*
 * Connects OnlineOrderFragment's RecyclerView and placeholder fields to views in an inflated
 * layout, and later clears them. The constructor finds each view by id and casts it, throwing if
 * one is missing or of another type. unbind nulls both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.drarilio.mvp.ui.fragment.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OnlineOrderFragment_ViewBinding implements Unbinder {
  private OnlineOrderFragment target;



  @UiThread
  public OnlineOrderFragment_ViewBinding(OnlineOrderFragment target, View source) {
    this.target = target;
    target.rvOnlineCourse = Utils.findRequiredViewAsType(source, R.id.rv_online_course, "field 'rvOnlineCourse'", RecyclerView.class);
    target.tvOrderDataFlag = Utils.findRequiredViewAsType(source, R.id.tv_order_data_flag, "field 'tvOrderDataFlag'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rvOnlineCourse = null;
    target.tvOrderDataFlag = null;

    this.target = null;
  }
}
