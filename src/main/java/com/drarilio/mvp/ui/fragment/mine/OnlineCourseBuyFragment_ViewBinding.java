/*
 * Finds OnlineCourseBuyFragment's course RecyclerView and empty-state TextView by resource id in
 * the constructor and stores them in the fragment's fields; unbind nulls both fields.
 */
package com.drarilio.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OnlineCourseBuyFragment_ViewBinding implements Unbinder {
  private OnlineCourseBuyFragment target;

  @UiThread
  public OnlineCourseBuyFragment_ViewBinding(OnlineCourseBuyFragment target, View source) {
    this.target = target;

    // This throws, naming the field, if the id is missing or the view has a different type.
    target.rvOnlineBuy = Utils.findRequiredViewAsType(source, R.id.rv_online_buy, "field 'rvOnlineBuy'", RecyclerView.class);
    target.tvOnlineCourseFlag = Utils.findRequiredViewAsType(source, R.id.tv_online_course_flag, "field 'tvOnlineCourseFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCourseBuyFragment target = this.target;
    // Guards against unbinding twice; the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOnlineBuy = null;
    target.tvOnlineCourseFlag = null;
  }
}
