/*
 * Fills MyTeacherActivity's five view fields from the layout by id and view type, and clears them
 * again in unbind. No click listeners are attached here; the activity installs its own radio-group
 * and back-icon listeners in initData. A second unbind call throws IllegalStateException.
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

public class MyTeacherActivity_ViewBinding implements Unbinder {
  private MyTeacherActivity target;

  @UiThread
  public MyTeacherActivity_ViewBinding(MyTeacherActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // of another type.
    target.ivTeacherBack = Utils.findRequiredViewAsType(source, R.id.iv_teacher_back, "field 'ivTeacherBack'", ImageView.class);
    target.rbClassTeacher = Utils.findRequiredViewAsType(source, R.id.rb_class_teacher, "field 'rbClassTeacher'", RadioButton.class);
    target.rbCollectionTeacher = Utils.findRequiredViewAsType(source, R.id.rb_collection_teacher, "field 'rbCollectionTeacher'", RadioButton.class);
    target.rgTeacher = Utils.findRequiredViewAsType(source, R.id.rg_teacher, "field 'rgTeacher'", RadioGroup.class);
    target.flTeacherContainer = Utils.findRequiredViewAsType(source, R.id.fl_teacher_container, "field 'flTeacherContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeacherActivity target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeacherBack = null;
    target.rbClassTeacher = null;
    target.rbCollectionTeacher = null;
    target.rgTeacher = null;
    target.flTeacherContainer = null;
  }
}
