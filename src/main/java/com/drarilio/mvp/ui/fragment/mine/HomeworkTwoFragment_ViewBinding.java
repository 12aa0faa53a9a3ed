/*
 * In its constructor, finds HomeworkTwoFragment's RecyclerView and empty-state TextView by
 * resource id and stores them in the fragment's fields; unbind nulls those fields again.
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

public class HomeworkTwoFragment_ViewBinding implements Unbinder {
  private HomeworkTwoFragment target;

  @UiThread
  public HomeworkTwoFragment_ViewBinding(HomeworkTwoFragment target, View source) {
    this.target = target;

    // This throws with the quoted field name if the id is absent or the view is not the expected
    // type.
    target.rlHomeworkTwo = Utils.findRequiredViewAsType(source, R.id.rl_homework_two, "field 'rlHomeworkTwo'", RecyclerView.class);
    target.tvHomeworkTwoFlag = Utils.findRequiredViewAsType(source, R.id.tv_homework_two_flag, "field 'tvHomeworkTwoFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkTwoFragment target = this.target;
    // Calling unbind twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworkTwo = null;
    target.tvHomeworkTwoFlag = null;
  }
}
