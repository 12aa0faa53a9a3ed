/*
 * Binds the complete-material screen's name and school inputs, both radio groups and the complete
 * button onto the fields of CompleteMaterialActivity, and sends button clicks to its OnClickEvent.
 * unbind clears those fields and detaches the click listener, and it may run only once.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;

public class CompleteMaterialActivity_ViewBinding implements Unbinder {
  private CompleteMaterialActivity target;

  /**
   * Kept so that unbind can later remove the click listener from this view.
   */
  private View btnCompleteView;

  @UiThread
  public CompleteMaterialActivity_ViewBinding(final CompleteMaterialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the message names the field.
    target.editTextStuName = Utils.findRequiredViewAsType(source, R.id.edit_text_stu_name, "field 'editTextStuName'", EditText.class);
    target.radioGroupSubjectComplete = Utils.findRequiredViewAsType(source, R.id.radio_group_subject_complete, "field 'radioGroupSubjectComplete'", FlowRadioGroup.class);
    target.radioGroupGradeComplete = Utils.findRequiredViewAsType(source, R.id.radio_group_grade_complete, "field 'radioGroupGradeComplete'", FlowRadioGroup.class);
    target.editTestStuSchool = Utils.findRequiredViewAsType(source, R.id.edit_test_stu_school, "field 'editTestStuSchool'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'OnClickEvent'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", TextView.class);
    btnCompleteView = view;
    // Debounced, so a rapid double tap on the complete button calls OnClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteMaterialActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextStuName = null;
    target.radioGroupSubjectComplete = null;
    target.radioGroupGradeComplete = null;
    target.editTestStuSchool = null;
    target.btnComplete = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
