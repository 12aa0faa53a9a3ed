/*
 * Finds the homework list and the no-data text view by id and stores them in the fragment's
 * fields, and clears both on unbind. unbind can be called only once; a second call throws
 * IllegalStateException.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
    this.target = target;

    target.listViewHomework = Utils.findRequiredViewAsType(source, R.id.list_view_homework, "field 'listViewHomework'", RecyclerView.class);
    target.tvHomeworkDataFlag = Utils.findRequiredViewAsType(source, R.id.tv_homework_data_flag, "field 'tvHomeworkDataFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewHomework = null;
    target.tvHomeworkDataFlag = null;
  }
}
