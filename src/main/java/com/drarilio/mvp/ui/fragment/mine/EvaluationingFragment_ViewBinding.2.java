package com.drarilio.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

/**
 * Fills EvaluationingFragment's view fields from its inflated layout, and clears them again in
 * unbind.
 */
public class EvaluationingFragment_ViewBinding implements Unbinder {
  private EvaluationingFragment target;

  @UiThread
  public EvaluationingFragment_ViewBinding(EvaluationingFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.rvEvaluationTeacher = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_teacher, "field 'rvEvaluationTeacher'", RecyclerView.class);
    target.tvEvaluationFlag = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_flag, "field 'tvEvaluationFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationingFragment target = this.target;
    // Only one unbind can succeed, because the target is nulled first; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluationTeacher = null;
    target.tvEvaluationFlag = null;
  }
}
