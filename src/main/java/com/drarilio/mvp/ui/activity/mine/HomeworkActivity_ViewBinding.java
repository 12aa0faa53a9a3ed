/*
 * Assigns HomeworkActivity's five @BindView fields from the inflated layout, failing fast if an id
 * is missing or a view has the wrong type. No click listeners are attached here. unbind clears the
 * target and nulls each field.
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

public class HomeworkActivity_ViewBinding implements Unbinder {
  private HomeworkActivity target;

  @UiThread
  public HomeworkActivity_ViewBinding(HomeworkActivity target, View source) {
    // The target is kept only so unbind can null its fields later.
    this.target = target;

    target.ivHomeWorkBack = Utils.findRequiredViewAsType(source, R.id.iv_home_work_back, "field 'ivHomeWorkBack'", ImageView.class);
    target.rbHomework = Utils.findRequiredViewAsType(source, R.id.rb_homework, "field 'rbHomework'", RadioButton.class);
    target.rbClassAfter = Utils.findRequiredViewAsType(source, R.id.rb_class_after, "field 'rbClassAfter'", RadioButton.class);
    target.rgHomework = Utils.findRequiredViewAsType(source, R.id.rg_homework, "field 'rgHomework'", RadioGroup.class);
    target.flHomeworkContainer = Utils.findRequiredViewAsType(source, R.id.fl_homework_container, "field 'flHomeworkContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeWorkBack = null;
    target.rbHomework = null;
    target.rbClassAfter = null;
    target.rgHomework = null;
    target.flHomeworkContainer = null;
  }
}
