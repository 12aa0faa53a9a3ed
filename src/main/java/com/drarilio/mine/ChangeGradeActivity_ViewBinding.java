/*
 * Holds the view bindings for ChangeGradeActivity: the constructor assigns each of the activity's
 * 26 bound fields, and unbind clears them. ButterKnife.bind in the activity finds this class by
 * its name, so the name and field list must stay in step with the activity's @BindView fields.
 * Each assignment passes the source view, a layout id, a field description and the expected class
 * to Utils.a. unbind may run only once, and the target reference is dropped before the fields are
 * nulled.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.FlowRadioGroup;

public class ChangeGradeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and nulled by unbind, where a null value
   * marks the bindings as already cleared.
   */
  private ChangeGradeActivity target;

  /**
   * Each class argument must match the type of the activity field it fills, and each id must exist
   * in activity_change_grade for the call to have a view to return.
   */
  public ChangeGradeActivity_ViewBinding(ChangeGradeActivity target, View source) {
    this.target = target;

    target.imageViewChangeGradeReturn = Utils.a(source, R.id.image_view_change_grade_return, "field 'imageViewChangeGradeReturn'", ImageButton.class);
    target.textViewChangeGradeSure = Utils.a(source, R.id.text_view_change_grade_sure, "field 'textViewChangeGradeSure'", TextView.class);
    target.rbChangeSubjectOne = Utils.a(source, R.id.rb_change_subject_one, "field 'rbChangeSubjectOne'", RadioButton.class);
    target.rbChangeSubjectTwo = Utils.a(source, R.id.rb_change_subject_two, "field 'rbChangeSubjectTwo'", RadioButton.class);
    target.rbChangeSubjectThree = Utils.a(source, R.id.rb_change_subject_three, "field 'rbChangeSubjectThree'", RadioButton.class);
    target.rbChangeSubjectFour = Utils.a(source, R.id.rb_change_subject_four, "field 'rbChangeSubjectFour'", RadioButton.class);
    target.rbChangeSubjectFive = Utils.a(source, R.id.rb_change_subject_five, "field 'rbChangeSubjectFive'", RadioButton.class);
    target.rbChangeSubjectSix = Utils.a(source, R.id.rb_change_subject_six, "field 'rbChangeSubjectSix'", RadioButton.class);
    target.rbChangeSubjectSeven = Utils.a(source, R.id.rb_change_subject_seven, "field 'rbChangeSubjectSeven'", RadioButton.class);
    target.rbChangeSubjectEight = Utils.a(source, R.id.rb_change_subject_eight, "field 'rbChangeSubjectEight'", RadioButton.class);
    target.rbChangeSubjectNine = Utils.a(source, R.id.rb_change_subject_nine, "field 'rbChangeSubjectNine'", RadioButton.class);
    target.cbChangeSubjectTen = Utils.a(source, R.id.cb_change_subject_ten, "field 'cbChangeSubjectTen'", RadioButton.class);
    target.rbGradeOne = Utils.a(source, R.id.rb_grade_one, "field 'rbGradeOne'", RadioButton.class);
    target.rbGradeTwo = Utils.a(source, R.id.rb_grade_two, "field 'rbGradeTwo'", RadioButton.class);
    target.rbGradeThree = Utils.a(source, R.id.rb_grade_three, "field 'rbGradeThree'", RadioButton.class);
    target.rbGradeFour = Utils.a(source, R.id.rb_grade_four, "field 'rbGradeFour'", RadioButton.class);
    target.rbGradeFive = Utils.a(source, R.id.rb_grade_five, "field 'rbGradeFive'", RadioButton.class);
    target.rbGradeSix = Utils.a(source, R.id.rb_grade_six, "field 'rbGradeSix'", RadioButton.class);
    target.rbGradeSeven = Utils.a(source, R.id.rb_grade_seven, "field 'rbGradeSeven'", RadioButton.class);
    target.rbGradeEight = Utils.a(source, R.id.rb_grade_eight, "field 'rbGradeEight'", RadioButton.class);
    target.rbGradeNine = Utils.a(source, R.id.rb_grade_nine, "field 'rbGradeNine'", RadioButton.class);
    // cbStyleTen receives the R.id.rb_grade_ten view; the field name differs from the id but
    // matches the activity's declaration.
    target.cbStyleTen = Utils.a(source, R.id.rb_grade_ten, "field 'cbStyleTen'", RadioButton.class);
    target.rbGradeEleven = Utils.a(source, R.id.rb_grade_eleven, "field 'rbGradeEleven'", RadioButton.class);
    target.rbGradeTwelve = Utils.a(source, R.id.rb_grade_twelve, "field 'rbGradeTwelve'", RadioButton.class);
    // The two groups are assigned here, while their check listeners are attached later, in the
    // activity's initView.
    target.radioGroupSubject = Utils.a(source, R.id.radio_group_subject, "field 'radioGroupSubject'", FlowRadioGroup.class);
    target.radioGroupGrade = Utils.a(source, R.id.radio_group_grade, "field 'radioGroupGrade'", FlowRadioGroup.class);
  }

  @Override
  public void unbind() {
    ChangeGradeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 26 fields the constructor set, so the activity no longer refers to these
    // views and any later use of them sees null.
    target.imageViewChangeGradeReturn = null;
    target.textViewChangeGradeSure = null;
    target.rbChangeSubjectOne = null;
    target.rbChangeSubjectTwo = null;
    target.rbChangeSubjectThree = null;
    target.rbChangeSubjectFour = null;
    target.rbChangeSubjectFive = null;
    target.rbChangeSubjectSix = null;
    target.rbChangeSubjectSeven = null;
    target.rbChangeSubjectEight = null;
    target.rbChangeSubjectNine = null;
    target.cbChangeSubjectTen = null;
    target.rbGradeOne = null;
    target.rbGradeTwo = null;
    target.rbGradeThree = null;
    target.rbGradeFour = null;
    target.rbGradeFive = null;
    target.rbGradeSix = null;
    target.rbGradeSeven = null;
    target.rbGradeEight = null;
    target.rbGradeNine = null;
    target.cbStyleTen = null;
    target.rbGradeEleven = null;
    target.rbGradeTwelve = null;
    target.radioGroupSubject = null;
    target.radioGroupGrade = null;
  }
}
