/*
 * Connects the views of the evaluation screen to the matching fields of EvaluationSubmitActivity
 * and clears them again. The constructor sets each of the eight view fields from a call that takes
 * source, a view id, a field description and the expected view class; unbind sets those same
 * fields back to null.
 */
package com.drarilio.mine;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.FlowRadioGroup;
import com.drarilio.widget.RecyeleImageView;

public class EvaluationSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  private EvaluationSubmitActivity target;

  public EvaluationSubmitActivity_ViewBinding(EvaluationSubmitActivity target, View source) {
    this.target = target;

    target.imageViewEvaluationSubmitReturn = Utils.a(source, R.id.image_view_evaluation_submit_return, "field 'imageViewEvaluationSubmitReturn'", ImageButton.class);
    target.imageViewEvaluationSubmitIcon = Utils.a(source, R.id.image_view_evaluation_submit_icon, "field 'imageViewEvaluationSubmitIcon'", RecyeleImageView.class);
    target.textViewEvaluationTeacherName = Utils.a(source, R.id.text_view_evaluation_teacher_name, "field 'textViewEvaluationTeacherName'", TextView.class);
    target.textViewEvaluationZhou = Utils.a(source, R.id.text_view_evaluation_zhou, "field 'textViewEvaluationZhou'", TextView.class);
    target.appRatingBarEvaluation = Utils.a(source, R.id.app_rating_bar_evaluation, "field 'appRatingBarEvaluation'", AppCompatRatingBar.class);
    target.flowLayoutEvaluation = Utils.a(source, R.id.flow_layout_evaluation, "field 'flowLayoutEvaluation'", FlowRadioGroup.class);
    target.editTextEvaluationSubmit = Utils.a(source, R.id.edit_text_evaluation_submit, "field 'editTextEvaluationSubmit'", EditText.class);
    target.btnEvaluationSubmit = Utils.a(source, R.id.btn_evaluation_submit, "field 'btnEvaluationSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    EvaluationSubmitActivity target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException rather than
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views that were bound.
    target.imageViewEvaluationSubmitReturn = null;
    target.imageViewEvaluationSubmitIcon = null;
    target.textViewEvaluationTeacherName = null;
    target.textViewEvaluationZhou = null;
    target.appRatingBarEvaluation = null;
    target.flowLayoutEvaluation = null;
    target.editTextEvaluationSubmit = null;
    target.btnEvaluationSubmit = null;
  }
}
