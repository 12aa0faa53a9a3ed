/*
 * Assigns ClassTeacherFragment's RecyclerView and flag TextView by id from the inflated fragment
 * view, and nulls them again in unbind. After unbind clears target, a second call throws
 * IllegalStateException. The fragment's handler checks the flag field for null, which relies on
 * these fields being cleared.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class ClassTeacherFragment_ViewBinding implements Unbinder {
  private ClassTeacherFragment target;

  public ClassTeacherFragment_ViewBinding(ClassTeacherFragment target, View source) {
    this.target = target;

    target.listViewClassTeacher = Utils.findRequiredViewAsType(source, R.id.list_view_class_teacher, "field 'listViewClassTeacher'", RecyclerView.class);
    target.tvHomeworkClassTeacherFlag = Utils.findRequiredViewAsType(source, R.id.tv_homework_class_teacher_flag, "field 'tvHomeworkClassTeacherFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewClassTeacher = null;
    target.tvHomeworkClassTeacherFlag = null;
  }
}
