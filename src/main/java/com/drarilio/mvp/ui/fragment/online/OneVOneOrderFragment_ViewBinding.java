/*
 * Connects OneVOneOrderFragment's expandable list and placeholder fields to views in an inflated
 * layout, and later clears them. The constructor finds each view by id and casts it, throwing if
 * one is missing or of another type. unbind nulls both fields and the target, so calling it twice
 * throws IllegalStateException.
 */
package com.drarilio.mvp.ui.fragment.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OneVOneOrderFragment_ViewBinding implements Unbinder {
  private OneVOneOrderFragment target;



  @UiThread
  public OneVOneOrderFragment_ViewBinding(OneVOneOrderFragment target, View source) {
    this.target = target;
    target.elvOrder = Utils.findRequiredViewAsType(source, R.id.elv_order, "field 'elvOrder'", ExpandableListView.class);
    target.tvOrderDataFlag = Utils.findRequiredViewAsType(source, R.id.tv_order_data_flag, "field 'tvOrderDataFlag'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    OneVOneOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.elvOrder = null;
    target.tvOrderDataFlag = null;

    this.target = null;
  }
}
