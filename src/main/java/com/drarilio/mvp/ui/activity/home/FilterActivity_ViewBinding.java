/*
 * Binds six views of a FilterActivity with ButterKnife: a back image, a DropDownMenu, a grid, a
 * checkbox, a plain view and a text label. The constructor finds each one by id in the window's
 * decor view or a given root, checks its class and stores it in the activity's field. unbind,
 * allowed once, sets all six fields back to null. No click listeners are set here, so nothing
 * needs to be detached.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.DropDownMenu;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    target.ivFilterBack = Utils.findRequiredViewAsType(source, R.id.iv_filter_back, "field 'ivFilterBack'", ImageView.class);
    // The layout must use this app's DropDownMenu class for this id, or the typed lookup throws.
    target.ddmFilterTwo = Utils.findRequiredViewAsType(source, R.id.ddm_filter_two, "field 'ddmFilterTwo'", DropDownMenu.class);
    target.gvFilter = Utils.findRequiredViewAsType(source, R.id.gv_filter, "field 'gvFilter'", GridView.class);
    target.cbFilterCourse = Utils.findRequiredViewAsType(source, R.id.cb_filter_course, "field 'cbFilterCourse'", CheckBox.class);
    // Stored as a plain View with no cast, so any view class in the layout is accepted for this
    // id.
    target.viewFilterBlack = Utils.findRequiredView(source, R.id.view_filter_black, "field 'viewFilterBlack'");
    target.tvFilterFlag = Utils.findRequiredViewAsType(source, R.id.tv_filter_flag, "field 'tvFilterFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // Calling unbind after the bindings are cleared throws IllegalStateException instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilterBack = null;
    target.ddmFilterTwo = null;
    target.gvFilter = null;
    target.cbFilterCourse = null;
    target.viewFilterBlack = null;
    target.tvFilterFlag = null;
  }
}
