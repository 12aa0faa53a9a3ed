/*
 * Binds FilterActivity's teacher list and no-data label to views found by id under the source
 * view, and nulls those fields again on unbind.
 */
package com.drarilio.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    target.recycleViewFilter = Utils.findRequiredViewAsType(source, R.id.recycle_view_filter, "field 'recycleViewFilter'", RecyclerView.class);
    target.textViewDataFlagFilter = Utils.findRequiredViewAsType(source, R.id.text_view_data_flag_filter, "field 'textViewDataFlagFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewFilter = null;
    target.textViewDataFlagFilter = null;
  }
}
