/*
 * Connects the RecyclerView and label of an EvaluationingFragment. The constructor finds each view
 * by id in the source view and assigns it to the fragment's field. unbind nulls those fields and
 * drops the fragment reference, and it can only do this once.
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

public class EvaluationingFragment_ViewBinding implements Unbinder {
  private EvaluationingFragment target;

  @UiThread
  public EvaluationingFragment_ViewBinding(EvaluationingFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted name identifies the
    // field in that error.
    target.rvEvaluationTeacher = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_teacher, "field 'rvEvaluationTeacher'", RecyclerView.class);
    target.tvEvaluationFlag = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_flag, "field 'tvEvaluationFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationingFragment target = this.target;
    // target is null after the first unbind, so a second call fails here rather than being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluationTeacher = null;
    target.tvEvaluationFlag = null;
  }
}
