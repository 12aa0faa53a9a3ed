/*
 * Binds ten views of a SearchActivity's layout to the activity's fields and sends clicks on the
 * back image, the search text and the clear image to its onClickEvent. The constructor finds each
 * required view by id under a source view and fails on a missing id or a wrong class. It stores
 * only the three clickable views locally. unbind may run only once; it nulls the activity's fields
 * and then detaches those three listeners.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.drarilio.R;
import com.drarilio.mvp.ui.widget.DropDownMenu;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivSearchBackView;

  private View tvSearchView;

  private View ivClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the plain view is also kept in
    // ivSearchBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onClickEvent'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    ivSearchBackView = view;
    // The listener captures target, and all three click handlers call the same onClickEvent, so
    // that method must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // Views without a listener are found and class-checked in one call and are not kept in this
    // object.
    target.svSearchInput = Utils.findRequiredViewAsType(source, R.id.sv_search_input, "field 'svSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickEvent'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.flLayoutHot = Utils.findRequiredViewAsType(source, R.id.fl_layout_hot, "field 'flLayoutHot'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClickEvent'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flow_layout_history, "field 'flowLayoutHistory'", FlexboxLayout.class);
    target.ddmSearch = Utils.findRequiredViewAsType(source, R.id.ddm_search, "field 'ddmSearch'", DropDownMenu.class);
    target.tvHotTag = Utils.findRequiredViewAsType(source, R.id.tv_hot_tag, "field 'tvHotTag'", TextView.class);
    target.tvHistoryTag = Utils.findRequiredViewAsType(source, R.id.tv_history_tag, "field 'tvHistoryTag'", TextView.class);
    target.tvSearchFlag = Utils.findRequiredViewAsType(source, R.id.tv_search_flag, "field 'tvSearchFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchBack = null;
    target.svSearchInput = null;
    target.tvSearch = null;
    target.flLayoutHot = null;
    target.ivClear = null;
    target.flowLayoutHistory = null;
    target.ddmSearch = null;
    target.tvHotTag = null;
    target.tvHistoryTag = null;
    target.tvSearchFlag = null;

    // Detaching the listeners releases the anonymous instances that hold the activity.
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
