/*
 * Connects the RecyclerView and label of an EvaluationedFragment. The constructor finds each view
 * by id in the source view and stores it in the fragment's field. unbind nulls those fields and
 * forgets the fragment, and it works only once.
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

public class EvaluationedFragment_ViewBinding implements Unbinder {
  private EvaluationedFragment target;

  @UiThread
  public EvaluationedFragment_ViewBinding(EvaluationedFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the quoted name identifies
    // the field in that error.
    target.rvEvaluationTeacher = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_teacher, "field 'rvEvaluationTeacher'", RecyclerView.class);
    target.tvEvaluationFlag = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_flag, "field 'tvEvaluationFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationedFragment target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluationTeacher = null;
    target.tvEvaluationFlag = null;
  }
}
