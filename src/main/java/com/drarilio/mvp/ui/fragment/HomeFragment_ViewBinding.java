/*
 * Connects HomeFragment's bound fields and its onClickEvent method to views in the inflated
 * layout, and undoes this on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. For the four clickable ids it also stores the view and attaches a
 * DebouncingOnClickListener that forwards to onClickEvent. unbind nulls every bound field and
 * removes those four listeners, and it works only once: a second call throws.
 */
package com.drarilio.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these holds one clickable view, so unbind can remove its click listener after the
   * fragment's fields are cleared.
   */
  private View view2131296652;
  private View view2131297270;
  private View view2131296656;
  private View view2131297175;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_position, "field 'ivPosition' and method 'onClickEvent'");
    target.ivPosition = Utils.castView(view, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    view2131296652 = view;
    // All four clickable views forward to the same onClickEvent, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onClickEvent'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rectangle, "field 'ivRectangle' and method 'onClickEvent'");
    target.ivRectangle = Utils.castView(view, R.id.iv_rectangle, "field 'ivRectangle'", ImageView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onClickEvent'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // These four views take no click handler, so each is looked up and cast in one step.
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvHomeNoMore = Utils.findRequiredViewAsType(source, R.id.tv_home_no_more, "field 'tvHomeNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.ivPosition = null;
    target.tvCityName = null;
    target.ivRectangle = null;
    target.tvKefu = null;
    target.ivKefu = null;
    target.rvHome = null;
    target.srlRefresh = null;
    target.tvHomeNoMore = null;

    // The listeners are removed from the stored views because each listener holds a reference to
    // target.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
  }
}
