/*
 * Connects the two views of a ClassTeacherFragment. The constructor looks each one up by id in the
 * source view and stores it in the fragment's field. unbind nulls those fields and drops its
 * reference to the fragment, and it can only do this once.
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

public class ClassTeacherFragment_ViewBinding implements Unbinder {
  private ClassTeacherFragment target;

  @UiThread
  public ClassTeacherFragment_ViewBinding(ClassTeacherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.rvClassTeacher = Utils.findRequiredViewAsType(source, R.id.rv_class_teacher, "field 'rvClassTeacher'", RecyclerView.class);
    target.tvClassTeacherFlag = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher_flag, "field 'tvClassTeacherFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTeacherFragment target = this.target;
    // A repeated unbind is refused with an exception rather than ignored, because target was
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassTeacher = null;
    target.tvClassTeacherFlag = null;
  }
}
