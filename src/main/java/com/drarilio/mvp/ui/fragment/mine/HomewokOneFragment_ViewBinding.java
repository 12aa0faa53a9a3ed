/*
 * Looks up HomewokOneFragment's RecyclerView and empty-state TextView by resource id in the
 * constructor, assigns them to the fragment's fields, and clears them again in unbind.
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

public class HomewokOneFragment_ViewBinding implements Unbinder {
  private HomewokOneFragment target;

  @UiThread
  public HomewokOneFragment_ViewBinding(HomewokOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing or the
    // view has another type.
    target.rlHomeworkOne = Utils.findRequiredViewAsType(source, R.id.rl_homework_one, "field 'rlHomeworkOne'", RecyclerView.class);
    target.tvHomeworkOneFlag = Utils.findRequiredViewAsType(source, R.id.tv_homework_one_flag, "field 'tvHomeworkOneFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomewokOneFragment target = this.target;
    // A second call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworkOne = null;
    target.tvHomeworkOneFlag = null;
  }
}
