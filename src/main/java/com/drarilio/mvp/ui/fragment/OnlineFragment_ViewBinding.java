/*
 * Binds the views of an inflated online layout to fields of an OnlineFragment and routes taps on
 * fourteen of them to its onClickEvent. The constructor looks up each required view by resource
 * id, casts it to the field's declared type, stores it on the fragment and, for the clickable
 * ones, also keeps the view here and attaches a debouncing listener. unbind must be called at most
 * once, after which the fragment's fields are null and those fourteen views no longer call back
 * into the fragment.
 */
package com.drarilio.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.OvalImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class OnlineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private OnlineFragment target;

  /**
   * Each of these fourteen fields keeps a view that received a click listener, so unbind can
   * detach that listener later; views bound without a listener are not kept here.
   */
  private View viewLlOnlineSearch;

  private View viewTvGongkaikeMore;

  private View viewLlCommonOnlineOne;

  private View viewLlCommonOnlineTwo;

  private View viewTvTifenMore;

  private View viewTvJiangtangMore;

  private View viewTvBagao;

  private View viewTvJinpin;

  private View viewTvChongci;

  private View viewTvGongkai;

  private View viewTvJiaoyu;

  private View viewTvLoadMore;

  private View viewTvOnlineGotv;

  private View viewRlOnlineTv;

  /**
   * Must run on the main thread because it attaches listeners and reads the view tree. A missing
   * id or a view of the wrong class throws from Utils partway through, leaving the fields and
   * listeners set so far in place on the fragment.
   */
  @UiThread
  public OnlineFragment_ViewBinding(OnlineFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup: it holds the found view just long enough to cast it,
    // store it and attach a listener.
    View view;
    // The description string is only used to build the error message if the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_online_search, "field 'llOnlineSearch' and method 'onClickEvent'");
    target.llOnlineSearch = Utils.castView(view, R.id.ll_online_search, "field 'llOnlineSearch'", LinearLayout.class);
    viewLlOnlineSearch = view;
    // The debouncing listener drops a tap that arrives before an earlier accepted tap has been
    // processed, so a quick double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onClickEvent has to tell the fourteen
        // sources apart by the passed view, typically by its id.
        target.onClickEvent(v);
      }
    });;
    view = Utils.findRequiredView(source, R.id.tv_gongkaike_more, "field 'tvGongkaikeMore' and method 'onClickEvent'");
    target.tvGongkaikeMore = Utils.castView(view, R.id.tv_gongkaike_more, "field 'tvGongkaikeMore'", TextView.class);
    viewTvGongkaikeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    // Lookup and cast in one call; these display-only views need no listener, so no separate
    // reference is kept here.
    target.ivOnlineCommonCourseItemOne = Utils.findRequiredViewAsType(source, R.id.iv_online_common_course_item_one, "field 'ivOnlineCommonCourseItemOne'", ImageView.class);
    target.tvOnlineCommonCourseItemOne = Utils.findRequiredViewAsType(source, R.id.tv_online_common_course_item_one, "field 'tvOnlineCommonCourseItemOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_online_one, "field 'llCommonOnlineOne' and method 'onClickEvent'");
    target.llCommonOnlineOne = Utils.castView(view, R.id.ll_common_online_one, "field 'llCommonOnlineOne'", LinearLayout.class);
    viewLlCommonOnlineOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    target.ivOnlineCommonCourseItemTwo = Utils.findRequiredViewAsType(source, R.id.iv_online_common_course_item_two, "field 'ivOnlineCommonCourseItemTwo'", ImageView.class);
    target.tvOnlineCommonCourseItemTwo = Utils.findRequiredViewAsType(source, R.id.tv_online_common_course_item_two, "field 'tvOnlineCommonCourseItemTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_online_two, "field 'llCommonOnlineTwo' and method 'onClickEvent'");
    target.llCommonOnlineTwo = Utils.castView(view, R.id.ll_common_online_two, "field 'llCommonOnlineTwo'", LinearLayout.class);
    viewLlCommonOnlineTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    view = Utils.findRequiredView(source, R.id.tv_tifen_more, "field 'tvTifenMore' and method 'onClickEvent'");
    target.tvTifenMore = Utils.castView(view, R.id.tv_tifen_more, "field 'tvTifenMore'", TextView.class);
    viewTvTifenMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    // The RecyclerView is only bound; its adapter and layout manager are expected to be set by the
    // fragment after binding.
    target.rvTifen = Utils.findRequiredViewAsType(source, R.id.rv_tifen, "field 'rvTifen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiangtang_more, "field 'tvJiangtangMore' and method 'onClickEvent'");
    target.tvJiangtangMore = Utils.castView(view, R.id.tv_jiangtang_more, "field 'tvJiangtangMore'", TextView.class);
    viewTvJiangtangMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    target.rvJiangtang = Utils.findRequiredViewAsType(source, R.id.rv_jiangtang, "field 'rvJiangtang'", RecyclerView.class);
    target.rv1v1 = Utils.findRequiredViewAsType(source, R.id.rv_1v1, "field 'rv1v1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bagao, "field 'tvBagao' and method 'onClickEvent'");
    target.tvBagao = Utils.castView(view, R.id.tv_bagao, "field 'tvBagao'", TextView.class);
    viewTvBagao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    view = Utils.findRequiredView(source, R.id.tv_jinpin, "field 'tvJinpin' and method 'onClickEvent'");
    target.tvJinpin = Utils.castView(view, R.id.tv_jinpin, "field 'tvJinpin'", TextView.class);
    viewTvJinpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    view = Utils.findRequiredView(source, R.id.tv_chongci, "field 'tvChongci' and method 'onClickEvent'");
    target.tvChongci = Utils.castView(view, R.id.tv_chongci, "field 'tvChongci'", TextView.class);
    viewTvChongci = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    view = Utils.findRequiredView(source, R.id.tv_gongkai, "field 'tvGongkai' and method 'onClickEvent'");
    target.tvGongkai = Utils.castView(view, R.id.tv_gongkai, "field 'tvGongkai'", TextView.class);
    viewTvGongkai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    view = Utils.findRequiredView(source, R.id.tv_jiaoyu, "field 'tvJiaoyu' and method 'onClickEvent'");
    target.tvJiaoyu = Utils.castView(view, R.id.tv_jiaoyu, "field 'tvJiaoyu'", TextView.class);
    viewTvJiaoyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    // The refresh container and banner come from third-party libraries, so the cast checks against
    // those classes and fails if the layout declares a different widget under the same id.
    target.srlOnlineRefresh = Utils.findRequiredViewAsType(source, R.id.srl_online_refresh, "field 'srlOnlineRefresh'", SmartRefreshLayout.class);
    target.bvOnlineBanner = Utils.findRequiredViewAsType(source, R.id.bv_online_banner, "field 'bvOnlineBanner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore' and method 'onClickEvent'");
    target.tvLoadMore = Utils.castView(view, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    viewTvLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    view = Utils.findRequiredView(source, R.id.tv_online_gotv, "field 'tvOnlineGotv' and method 'onClickEvent'");
    target.tvOnlineGotv = Utils.castView(view, R.id.tv_online_gotv, "field 'tvOnlineGotv'", TextView.class);
    viewTvOnlineGotv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    // OvalImageView is the project's own widget, so the layout must use that class for this id or
    // the cast throws.
    target.oivOnlineTv = Utils.findRequiredViewAsType(source, R.id.oiv_online_tv, "field 'oivOnlineTv'", OvalImageView.class);
    target.tvOnlineTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_tv_title, "field 'tvOnlineTvTitle'", TextView.class);
    target.tvOnlineTvFlag = Utils.findRequiredViewAsType(source, R.id.tv_online_tv_flag, "field 'tvOnlineTvFlag'", TextView.class);
    target.tvOnlineTvTime = Utils.findRequiredViewAsType(source, R.id.tv_online_tv_time, "field 'tvOnlineTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_online_tv, "field 'rlOnlineTv' and method 'onClickEvent'");
    target.rlOnlineTv = Utils.castView(view, R.id.rl_online_tv, "field 'rlOnlineTv'", RelativeLayout.class);
    viewRlOnlineTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });;
    target.svOnline = Utils.findRequiredViewAsType(source, R.id.sv_online, "field 'svOnline'", NestedScrollView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewOnlineSix = Utils.findRequiredView(source, R.id.view_online_six, "field 'viewOnlineSix'");
    target.tvGongkaikeTitle = Utils.findRequiredViewAsType(source, R.id.tv_gongkaike_title, "field 'tvGongkaikeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFragment target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that even if a later step fails, a retry is rejected
    // rather than run twice.
    this.target = null;

    // Nulls all thirty fields set in the constructor so the fragment stops referencing views of a
    // layout that may be destroyed; code touching these fields after unbind gets null.
    target.llOnlineSearch = null;
    target.tvGongkaikeMore = null;
    target.ivOnlineCommonCourseItemOne = null;
    target.tvOnlineCommonCourseItemOne = null;
    target.llCommonOnlineOne = null;
    target.ivOnlineCommonCourseItemTwo = null;
    target.tvOnlineCommonCourseItemTwo = null;
    target.llCommonOnlineTwo = null;
    target.tvTifenMore = null;
    target.rvTifen = null;
    target.tvJiangtangMore = null;
    target.rvJiangtang = null;
    target.rv1v1 = null;
    target.tvBagao = null;
    target.tvJinpin = null;
    target.tvChongci = null;
    target.tvGongkai = null;
    target.tvJiaoyu = null;
    target.srlOnlineRefresh = null;
    target.bvOnlineBanner = null;
    target.tvLoadMore = null;
    target.tvOnlineGotv = null;
    target.oivOnlineTv = null;
    target.tvOnlineTvTitle = null;
    target.tvOnlineTvFlag = null;
    target.tvOnlineTvTime = null;
    target.rlOnlineTv = null;
    target.svOnline = null;
    target.viewOnlineSix = null;
    target.tvGongkaikeTitle = null;

    // Each anonymous listener captured the fragment, so removing it stops the view hierarchy from
    // keeping the fragment alive and prevents taps after unbind from reaching onClickEvent.
    viewLlOnlineSearch.setOnClickListener(null);
    viewLlOnlineSearch = null;
    viewTvGongkaikeMore.setOnClickListener(null);
    viewTvGongkaikeMore = null;
    viewLlCommonOnlineOne.setOnClickListener(null);
    viewLlCommonOnlineOne = null;
    viewLlCommonOnlineTwo.setOnClickListener(null);
    viewLlCommonOnlineTwo = null;
    viewTvTifenMore.setOnClickListener(null);
    viewTvTifenMore = null;
    viewTvJiangtangMore.setOnClickListener(null);
    viewTvJiangtangMore = null;
    viewTvBagao.setOnClickListener(null);
    viewTvBagao = null;
    viewTvJinpin.setOnClickListener(null);
    viewTvJinpin = null;
    viewTvChongci.setOnClickListener(null);
    viewTvChongci = null;
    viewTvGongkai.setOnClickListener(null);
    viewTvGongkai = null;
    viewTvJiaoyu.setOnClickListener(null);
    viewTvJiaoyu = null;
    viewTvLoadMore.setOnClickListener(null);
    viewTvLoadMore = null;
    viewTvOnlineGotv.setOnClickListener(null);
    viewTvOnlineGotv = null;
    viewRlOnlineTv.setOnClickListener(null);
    // After this last pair every view field here is null, matching the cleared target, so the
    // binding holds no references to views or fragment.
    viewRlOnlineTv = null;
  }
}
