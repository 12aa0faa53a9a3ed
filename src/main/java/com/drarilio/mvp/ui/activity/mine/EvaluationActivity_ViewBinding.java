/*
 * Wires an EvaluationActivity to five views of its layout: the back button, the two radio buttons,
 * their radio group and the fragment container. Each one is found by id under the source view,
 * checked against its expected class and written into the activity's field, and unbind nulls them
 * again.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivEvaluationBack = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_back, "field 'ivEvaluationBack'", ImageView.class);
    target.rbComment = Utils.findRequiredViewAsType(source, R.id.rb_comment, "field 'rbComment'", RadioButton.class);
    target.rbReviewed = Utils.findRequiredViewAsType(source, R.id.rb_reviewed, "field 'rbReviewed'", RadioButton.class);
    target.rgEvaluation = Utils.findRequiredViewAsType(source, R.id.rg_evaluation, "field 'rgEvaluation'", RadioGroup.class);
    target.flEvaluationContainer = Utils.findRequiredViewAsType(source, R.id.fl_evaluation_container, "field 'flEvaluationContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluationBack = null;
    target.rbComment = null;
    target.rbReviewed = null;
    target.rgEvaluation = null;
    target.flEvaluationContainer = null;
  }
}
