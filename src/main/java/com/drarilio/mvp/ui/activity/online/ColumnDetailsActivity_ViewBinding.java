/*
 * Binds the views of the column details layout to fields of ColumnDetailsActivity and routes
 * clicks from seven of them to its single OnclickEvent method. The constructor looks up each view
 * in source by id, checks its type and assigns it. Clickable views are also kept in private fields
 * so that unbind can later detach their listeners. unbind reverses all of this once, clearing
 * every bound field and listener, and a second call throws.
 */
package com.drarilio.mvp.ui.activity.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;

public class ColumnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Target activity, set by the constructor and cleared by unbind, where null marks the bindings
   * as already released.
   */
  private ColumnDetailsActivity activity;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is set in the constructor
   * and nulled in unbind.
   */
  private View backView;
  private View collectionView;
  private View shareView;
  private View iconView;
  private View buyView;
  private View columnIsbuyView;
  private View columnTryView;

  @UiThread
  public ColumnDetailsActivity_ViewBinding(final ColumnDetailsActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from source, so a layout without this view fails at bind time rather than with a
    // later NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_online_details_back, "field 'ivOnlineDetailsBack' and method 'OnclickEvent'");
    // castView checks the found view against ImageView and throws if the layout declares another
    // type.
    activity.ivOnlineDetailsBack = Utils.castView(view, R.id.iv_online_details_back, "field 'ivOnlineDetailsBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // the first one. The anonymous class captures activity, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnclickEvent(p0);
      }
    });
    // Same lookup, cast and click routing as the back button; OnclickEvent receives the clicked
    // view and tells the seven sources apart by it.
    view = Utils.findRequiredView(source, R.id.iv_online_details_collection, "field 'ivOnlineDetailsCollection' and method 'OnclickEvent'");
    activity.ivOnlineDetailsCollection = Utils.castView(view, R.id.iv_online_details_collection, "field 'ivOnlineDetailsCollection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnclickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_online_details_share, "field 'ivOnlineDetailsShare' and method 'OnclickEvent'");
    activity.ivOnlineDetailsShare = Utils.castView(view, R.id.iv_online_details_share, "field 'ivOnlineDetailsShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnclickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_online_details_icon, "field 'ivOnlineDetailsIcon' and method 'OnclickEvent'");
    activity.ivOnlineDetailsIcon = Utils.castView(view, R.id.iv_online_details_icon, "field 'ivOnlineDetailsIcon'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnclickEvent(p0);
      }
    });
    // Views without click handling go through findRequiredViewAsType, which does the lookup and
    // the type check in one call.
    activity.rbOnlineDetailsIntroduce = Utils.findRequiredViewAsType(source, R.id.rb_online_details_introduce, "field 'rbOnlineDetailsIntroduce'", RadioButton.class);
    activity.rbOnlineDetailsTables = Utils.findRequiredViewAsType(source, R.id.rb_online_details_tables, "field 'rbOnlineDetailsTables'", RadioButton.class);
    activity.rgOnlineDetails = Utils.findRequiredViewAsType(source, R.id.rg_online_details, "field 'rgOnlineDetails'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_online_details_buy, "field 'tvOnlineDetailsBuy' and method 'OnclickEvent'");
    activity.tvOnlineDetailsBuy = Utils.castView(view, R.id.tv_online_details_buy, "field 'tvOnlineDetailsBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnclickEvent(p0);
      }
    });
    // The cast type must match the layout: ll_online_details_try is bound as a RelativeLayout and
    // rv_introduce as a LinearLayout, and a mismatch throws during binding.
    activity.llOnlineDetailsTry = Utils.findRequiredViewAsType(source, R.id.ll_online_details_try, "field 'llOnlineDetailsTry'", RelativeLayout.class);
    activity.tvIntroduceTitle = Utils.findRequiredViewAsType(source, R.id.tv_introduce_title, "field 'tvIntroduceTitle'", TextView.class);
    activity.tvIntroduceCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_introduce_course_num, "field 'tvIntroduceCourseNum'", TextView.class);
    activity.tvIntroduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_introduce_money, "field 'tvIntroduceMoney'", TextView.class);
    activity.rvIntroduce = Utils.findRequiredViewAsType(source, R.id.rv_introduce, "field 'rvIntroduce'", LinearLayout.class);
    activity.tvTables = Utils.findRequiredViewAsType(source, R.id.tv_tables, "field 'tvTables'", TextView.class);
    activity.rvTables = Utils.findRequiredViewAsType(source, R.id.rv_tables, "field 'rvTables'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_column_isbuy, "field 'tvColumnIsbuy' and method 'OnclickEvent'");
    activity.tvColumnIsbuy = Utils.castView(view, R.id.tv_column_isbuy, "field 'tvColumnIsbuy'", TextView.class);
    columnIsbuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnclickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_try, "field 'tvColumnTry' and method 'OnclickEvent'");
    activity.tvColumnTry = Utils.castView(view, R.id.tv_column_try, "field 'tvColumnTry'", TextView.class);
    columnTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.OnclickEvent(p0);
      }
    });
    activity.svColumnDetails = Utils.findRequiredViewAsType(source, R.id.sv_column_details, "field 'svColumnDetails'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailsActivity target = activity;
    // A second unbind finds activity already null and throws instead of touching the nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the bindings count as released even if a later step throws.
    activity = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on.
    target.ivOnlineDetailsBack = null;
    target.ivOnlineDetailsCollection = null;
    target.ivOnlineDetailsShare = null;
    target.ivOnlineDetailsIcon = null;
    target.rbOnlineDetailsIntroduce = null;
    target.rbOnlineDetailsTables = null;
    target.rgOnlineDetails = null;
    target.tvOnlineDetailsBuy = null;
    target.llOnlineDetailsTry = null;
    target.tvIntroduceTitle = null;
    target.tvIntroduceCourseNum = null;
    target.tvIntroduceMoney = null;
    target.rvIntroduce = null;
    target.tvTables = null;
    target.rvTables = null;
    target.tvColumnIsbuy = null;
    target.tvColumnTry = null;
    target.svColumnDetails = null;

    // Removing each listener drops the reference to the activity held by its anonymous class.
    backView.setOnClickListener(null);
    backView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    columnIsbuyView.setOnClickListener(null);
    columnIsbuyView = null;
    columnTryView.setOnClickListener(null);
    columnTryView = null;
  }
}
