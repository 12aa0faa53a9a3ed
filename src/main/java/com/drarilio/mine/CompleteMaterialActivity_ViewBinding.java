/*
 * Assigns the five view fields of CompleteMaterialActivity from views looked up by id in the
 * source view, and nulls them again on unbind.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.FlowRadioGroup;

public class CompleteMaterialActivity_ViewBinding implements Unbinder {
  private CompleteMaterialActivity target;

  public CompleteMaterialActivity_ViewBinding(CompleteMaterialActivity target, View source) {
    this.target = target;

    // Each lookup passes the view id, a label naming the field and the expected class. The ids
    // must match the @BindView ids declared on the activity's fields.
    target.editTextStuName = Utils.a(source, R.id.edit_text_stu_name, "field 'editTextStuName'", EditText.class);
    target.radioGroupSubjectComplete = Utils.a(source, R.id.radio_group_subject_complete, "field 'radioGroupSubjectComplete'", FlowRadioGroup.class);
    target.radioGroupGradeComplete = Utils.a(source, R.id.radio_group_grade_complete, "field 'radioGroupGradeComplete'", FlowRadioGroup.class);
    target.editTestStuSchool = Utils.a(source, R.id.edit_test_stu_school, "field 'editTestStuSchool'", EditText.class);
    target.btnComplete = Utils.a(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
  }

  @Override
  public void unbind() {
    CompleteMaterialActivity target = this.target;
    // Unbind works only once. The first call nulls target below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so the instance counts as unbound even if a later
    // assignment were to fail.
    this.target = null;

    target.editTextStuName = null;
    target.radioGroupSubjectComplete = null;
    target.radioGroupGradeComplete = null;
    target.editTestStuSchool = null;
    target.btnComplete = null;
  }
}
