/*
 * Binds CollectionTeacherFragment's list and flag TextView by id from the fragment's inflated
 * view, and clears them on unbind. The quoted field names appear in the error raised when an id is
 * missing or refers to a different view type. unbind clears target first, so calling it a second
 * time throws IllegalStateException.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class CollectionTeacherFragment_ViewBinding implements Unbinder {
  private CollectionTeacherFragment target;

  public CollectionTeacherFragment_ViewBinding(CollectionTeacherFragment target, View source) {
    this.target = target;

    target.listViewCollectionTeacher = Utils.findRequiredViewAsType(source, R.id.list_view_collection_teacher, "field 'listViewCollectionTeacher'", RecyclerView.class);
    target.tvHomeworkClassCollectionTeacher = Utils.findRequiredViewAsType(source, R.id.tv_homework_class_collection_teacher, "field 'tvHomeworkClassCollectionTeacher'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewCollectionTeacher = null;
    target.tvHomeworkClassCollectionTeacher = null;
  }
}
