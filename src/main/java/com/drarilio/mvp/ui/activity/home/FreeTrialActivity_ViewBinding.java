/*
 * Looks up the nine views of FreeTrialActivity by resource id and assigns them to its fields, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. Utils.findRequiredViewAsType throws
 * when an id is not found or the view has the wrong type, and its message names the field text
 * passed with the id. The target is kept so that unbind can null every field; after that the
 * binding is spent, and a second unbind throws instead of doing nothing.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;

public class FreeTrialActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks bindings that were already
   * cleared.
   */
  private FreeTrialActivity target;

  @UiThread
  public FreeTrialActivity_ViewBinding(FreeTrialActivity target) {
    // Uses the whole window as the search root, so every id must exist anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeTrialActivity_ViewBinding(FreeTrialActivity target, View source) {
    this.target = target;

    // The view types must match the field types; the course and grade groups must be
    // FlowRadioGroup.
    target.ivFreeTrialBack = Utils.findRequiredViewAsType(source, R.id.iv_free_trial_back, "field 'ivFreeTrialBack'", ImageView.class);
    target.tvFreeTrialTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_trial_title, "field 'tvFreeTrialTitle'", TextView.class);
    target.ivFreeTrialIcon = Utils.findRequiredViewAsType(source, R.id.iv_free_trial_icon, "field 'ivFreeTrialIcon'", ImageView.class);
    target.tvFreeTrialName = Utils.findRequiredViewAsType(source, R.id.tv_free_trial_name, "field 'tvFreeTrialName'", TextView.class);
    target.tvFreeTrialYearHours = Utils.findRequiredViewAsType(source, R.id.tv_free_trial_year_hours, "field 'tvFreeTrialYearHours'", TextView.class);
    target.etFreeTrialStuName = Utils.findRequiredViewAsType(source, R.id.et_free_trial_stu_name, "field 'etFreeTrialStuName'", EditText.class);
    target.rgFreeTrialCourses = Utils.findRequiredViewAsType(source, R.id.rg_free_trial_courses, "field 'rgFreeTrialCourses'", FlowRadioGroup.class);
    target.rgFreeTrialGrades = Utils.findRequiredViewAsType(source, R.id.rg_free_trial_grades, "field 'rgFreeTrialGrades'", FlowRadioGroup.class);
    target.btnFreeTrialSubmit = Utils.findRequiredViewAsType(source, R.id.btn_free_trial_submit, "field 'btnFreeTrialSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTrialActivity target = this.target;
    // A second unbind fails fast with IllegalStateException because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    // Nulls every bound field so the activity no longer references its views after unbinding.
    target.ivFreeTrialBack = null;
    target.tvFreeTrialTitle = null;
    target.ivFreeTrialIcon = null;
    target.tvFreeTrialName = null;
    target.tvFreeTrialYearHours = null;
    target.etFreeTrialStuName = null;
    target.rgFreeTrialCourses = null;
    target.rgFreeTrialGrades = null;
    target.btnFreeTrialSubmit = null;
  }
}
