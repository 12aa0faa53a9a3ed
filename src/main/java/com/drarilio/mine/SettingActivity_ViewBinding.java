/*
 * Connects SettingActivity's annotated view fields to views found in a source view by resource id,
 * and undoes that connection. The constructor keeps the activity as target and fills all 26 fields
 * through Utils.a. Each call passes the id, a description naming the field and the expected view
 * class. a() then sets every one of those fields, and target, back to null, so it can succeed once
 * per instance.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until a() runs; a() treats null here as a sign of a second call.
   */
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.imageViewSettingReturn = Utils.a(source, R.id.image_view_setting_return, "field 'imageViewSettingReturn'", ImageView.class);
    target.prlSettingTitle = Utils.a(source, R.id.prl_setting_title, "field 'prlSettingTitle'", RelativeLayout.class);
    target.imageViewChangeIcon = Utils.a(source, R.id.image_view_change_icon, "field 'imageViewChangeIcon'", ImageView.class);
    target.imageViewStudentIcon = Utils.a(source, R.id.image_view_student_icon, "field 'imageViewStudentIcon'", ImageView.class);
    target.prlSettingIcon = Utils.a(source, R.id.prl_setting_icon, "field 'prlSettingIcon'", RelativeLayout.class);
    target.imageViewChangePhone = Utils.a(source, R.id.image_view_change_phone, "field 'imageViewChangePhone'", ImageView.class);
    target.textViewStuNumber = Utils.a(source, R.id.text_view_stu_number, "field 'textViewStuNumber'", TextView.class);
    target.prlSettingPhone = Utils.a(source, R.id.prl_setting_phone, "field 'prlSettingPhone'", RelativeLayout.class);
    target.imageViewName = Utils.a(source, R.id.image_view_name, "field 'imageViewName'", ImageView.class);
    target.textViewStuName = Utils.a(source, R.id.text_view_stu_name, "field 'textViewStuName'", TextView.class);
    target.prlSettingStudentName = Utils.a(source, R.id.prl_setting_student_name, "field 'prlSettingStudentName'", RelativeLayout.class);
    target.imageViewStuGrade = Utils.a(source, R.id.image_view_stu_grade, "field 'imageViewStuGrade'", ImageView.class);
    target.textViewStuGrade = Utils.a(source, R.id.text_view_stu_grade, "field 'textViewStuGrade'", TextView.class);
    target.prlSettingStudentGrade = Utils.a(source, R.id.prl_setting_student_grade, "field 'prlSettingStudentGrade'", RelativeLayout.class);
    target.imageViewStuAddress = Utils.a(source, R.id.image_view_stu_address, "field 'imageViewStuAddress'", ImageView.class);
    target.textViewStuAddress = Utils.a(source, R.id.text_view_stu_address, "field 'textViewStuAddress'", TextView.class);
    target.prlSettingStudentAddress = Utils.a(source, R.id.prl_setting_student_address, "field 'prlSettingStudentAddress'", RelativeLayout.class);
    target.imageViewStuSchool = Utils.a(source, R.id.image_view_stu_school, "field 'imageViewStuSchool'", ImageView.class);
    target.textViewStuSchool = Utils.a(source, R.id.text_view_stu_school, "field 'textViewStuSchool'", TextView.class);
    target.prlSettingStudentSchool = Utils.a(source, R.id.prl_setting_student_school, "field 'prlSettingStudentSchool'", RelativeLayout.class);
    target.imageViewStuBirthday = Utils.a(source, R.id.image_view_stu_birthday, "field 'imageViewStuBirthday'", ImageView.class);
    target.textViewStuBirthday = Utils.a(source, R.id.text_view_stu_birthday, "field 'textViewStuBirthday'", TextView.class);
    target.prlSettingStudentBirthday = Utils.a(source, R.id.prl_setting_student_birthday, "field 'prlSettingStudentBirthday'", RelativeLayout.class);
    target.imageViewSettingClear = Utils.a(source, R.id.image_view_setting_clear, "field 'imageViewSettingClear'", ImageView.class);
    target.prlSettingSettingChear = Utils.a(source, R.id.prl_setting_setting_chear, "field 'prlSettingSettingChear'", RelativeLayout.class);
    target.btnLoadOut = Utils.a(source, R.id.btn_load_out, "field 'btnLoadOut'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException with "Bindings already cleared.", because the first
   * call nulls target. Afterwards all 26 view fields are null, so code that touches them throws
   * NullPointerException.
   */
  @Override
  public void a() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above rejects any later call.
    this.target = null;

    target.imageViewSettingReturn = null;
    target.prlSettingTitle = null;
    target.imageViewChangeIcon = null;
    target.imageViewStudentIcon = null;
    target.prlSettingIcon = null;
    target.imageViewChangePhone = null;
    target.textViewStuNumber = null;
    target.prlSettingPhone = null;
    target.imageViewName = null;
    target.textViewStuName = null;
    target.prlSettingStudentName = null;
    target.imageViewStuGrade = null;
    target.textViewStuGrade = null;
    target.prlSettingStudentGrade = null;
    target.imageViewStuAddress = null;
    target.textViewStuAddress = null;
    target.prlSettingStudentAddress = null;
    target.imageViewStuSchool = null;
    target.textViewStuSchool = null;
    target.prlSettingStudentSchool = null;
    target.imageViewStuBirthday = null;
    target.textViewStuBirthday = null;
    target.prlSettingStudentBirthday = null;
    target.imageViewSettingClear = null;
    target.prlSettingSettingChear = null;
    target.btnLoadOut = null;
  }
}
