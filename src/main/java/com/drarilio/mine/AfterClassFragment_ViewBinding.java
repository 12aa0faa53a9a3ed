/*
 * Binds the list and the empty-state text of an AfterClassFragment to its fields by view id, and
 * clears both in unbind(). Each lookup fails at once if the id is absent or the view has another
 * type. unbind() works only once: the target is cleared first, so a second call throws.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class AfterClassFragment_ViewBinding implements Unbinder {
  private AfterClassFragment target;

  public AfterClassFragment_ViewBinding(AfterClassFragment target, View source) {
    this.target = target;

    target.listViewAfterClass = Utils.findRequiredViewAsType(source, R.id.list_view_after_class, "field 'listViewAfterClass'", RecyclerView.class);
    target.tvAfterClassDataFlag = Utils.findRequiredViewAsType(source, R.id.tv_after_class_data_flag, "field 'tvAfterClassDataFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewAfterClass = null;
    target.tvAfterClassDataFlag = null;
  }
}
