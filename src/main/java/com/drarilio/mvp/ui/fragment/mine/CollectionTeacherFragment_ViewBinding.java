/*
 * Connects the RecyclerView and label of a CollectionTeacherFragment. The constructor finds each
 * view by id in the source view and assigns it to the fragment's field. unbind nulls those fields
 * and forgets the fragment, and it works only once.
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

public class CollectionTeacherFragment_ViewBinding implements Unbinder {
  private CollectionTeacherFragment target;

  @UiThread
  public CollectionTeacherFragment_ViewBinding(CollectionTeacherFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted field name
    // identifies it in the error.
    target.rvClassTeacher = Utils.findRequiredViewAsType(source, R.id.rv_class_teacher, "field 'rvClassTeacher'", RecyclerView.class);
    target.tvClassTeacherFlag = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher_flag, "field 'tvClassTeacherFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionTeacherFragment target = this.target;
    // target is null after the first unbind, so a second call fails here instead of being silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassTeacher = null;
    target.tvClassTeacherFlag = null;
  }
}
