/*
 * Connects MineFragment's annotated fields and its click handler to an inflated view tree. The
 * constructor looks up each required view by id, assigns it into the fragment, and for the 13
 * clickable ids installs a debouncing listener that forwards to OnClickEvent. Those clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners after
 * the fragment's fields are cleared. unbind nulls the fragment's 20 bound fields and this object's
 * references, and it may run only once; a second call throws IllegalStateException.
 */
package com.drarilio.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these 13 fields keeps a clickable view separate from the fragment's field, because
   * unbind nulls the fragment's fields before it removes the listeners.
   */
  private View viewSetting;

  private View viewOrder;

  private View viewDiscount;

  private View viewOnlineCourse;

  private View viewPerformance;

  private View viewHomework;

  private View viewTeacher;

  private View viewEvaluation;

  private View viewXiaozhang;

  private View viewKefuphone;

  private View viewOnlyTeacher;

  private View viewTeacherZhaomu;

  private View viewAboutQt;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable view so that one lookup feeds the cast field, the kept reference
    // and the listener.
    View view;
    target.srlMineRefresh = Utils.findRequiredViewAsType(source, R.id.srl_mine_refresh, "field 'srlMineRefresh'", SmartRefreshLayout.class);
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvMineGrade = Utils.findRequiredViewAsType(source, R.id.tv_mine_grade, "field 'tvMineGrade'", TextView.class);
    target.tvMinePhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone_num, "field 'tvMinePhoneNum'", TextView.class);
    // Looks the view up once, then casts it for the typed field while the untyped reference is
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "field 'tvMineSetting' and method 'OnClickEvent'");
    target.tvMineSetting = Utils.castView(view, R.id.tv_mine_setting, "field 'tvMineSetting'", TextView.class);
    viewSetting = view;
    // The debouncing listener ignores a click that comes before the previous click's reset has
    // run, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // The title bar only gets a field and no listener, matching its absence from the click
    // annotation.
    target.rlMineTitle = Utils.findRequiredViewAsType(source, R.id.rl_mine_title, "field 'rlMineTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_order, "field 'tvMineOrder' and method 'OnClickEvent'");
    target.tvMineOrder = Utils.castView(view, R.id.tv_mine_order, "field 'tvMineOrder'", TextView.class);
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_discount, "field 'tvMineDiscount' and method 'OnClickEvent'");
    target.tvMineDiscount = Utils.castView(view, R.id.tv_mine_discount, "field 'tvMineDiscount'", TextView.class);
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_online_course, "field 'tvMineOnlineCourse' and method 'OnClickEvent'");
    target.tvMineOnlineCourse = Utils.castView(view, R.id.tv_mine_online_course, "field 'tvMineOnlineCourse'", TextView.class);
    viewOnlineCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // The order container is likewise bound without a click listener; the order action is on the
    // text view above it.
    target.prlOrder = Utils.findRequiredViewAsType(source, R.id.prl_order, "field 'prlOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_performance, "field 'rlMinePerformance' and method 'OnClickEvent'");
    target.rlMinePerformance = Utils.castView(view, R.id.rl_mine_performance, "field 'rlMinePerformance'", RelativeLayout.class);
    viewPerformance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_homework, "field 'rlMineHomework' and method 'OnClickEvent'");
    target.rlMineHomework = Utils.castView(view, R.id.rl_mine_homework, "field 'rlMineHomework'", RelativeLayout.class);
    viewHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_teacher, "field 'rlMineTeacher' and method 'OnClickEvent'");
    target.rlMineTeacher = Utils.castView(view, R.id.rl_mine_teacher, "field 'rlMineTeacher'", RelativeLayout.class);
    viewTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_evaluation, "field 'rlMineEvaluation' and method 'OnClickEvent'");
    target.rlMineEvaluation = Utils.castView(view, R.id.rl_mine_evaluation, "field 'rlMineEvaluation'", RelativeLayout.class);
    viewEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_xiaozhang, "field 'rlMineXiaozhang' and method 'OnClickEvent'");
    target.rlMineXiaozhang = Utils.castView(view, R.id.rl_mine_xiaozhang, "field 'rlMineXiaozhang'", RelativeLayout.class);
    viewXiaozhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // Its click reaches the phone-call branch of OnClickEvent instead of an activity launch.
    view = Utils.findRequiredView(source, R.id.rl_mine_kefuphone, "field 'rlMineKefuphone' and method 'OnClickEvent'");
    target.rlMineKefuphone = Utils.castView(view, R.id.rl_mine_kefuphone, "field 'rlMineKefuphone'", RelativeLayout.class);
    viewKefuphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_only_teacher, "field 'rlMineOnlyTeacher' and method 'OnClickEvent'");
    target.rlMineOnlyTeacher = Utils.castView(view, R.id.rl_mine_only_teacher, "field 'rlMineOnlyTeacher'", RelativeLayout.class);
    viewOnlyTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_teacher_zhaomu, "field 'rlMineTeacherZhaomu' and method 'OnClickEvent'");
    target.rlMineTeacherZhaomu = Utils.castView(view, R.id.rl_mine_teacher_zhaomu, "field 'rlMineTeacherZhaomu'", RelativeLayout.class);
    viewTeacherZhaomu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_about_qt, "field 'rlMineAboutQt' and method 'OnClickEvent'");
    target.rlMineAboutQt = Utils.castView(view, R.id.rl_mine_about_qt, "field 'rlMineAboutQt'", RelativeLayout.class);
    viewAboutQt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Reading and clearing target first makes a second call fail at once, before any field is
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding the view tree after its view is
    // destroyed.
    target.srlMineRefresh = null;
    target.ivMineIcon = null;
    target.tvMinePhone = null;
    target.tvMineGrade = null;
    target.tvMinePhoneNum = null;
    target.tvMineSetting = null;
    target.rlMineTitle = null;
    target.tvMineOrder = null;
    target.tvMineDiscount = null;
    target.tvMineOnlineCourse = null;
    target.prlOrder = null;
    target.rlMinePerformance = null;
    target.rlMineHomework = null;
    target.rlMineTeacher = null;
    target.rlMineEvaluation = null;
    target.rlMineXiaozhang = null;
    target.rlMineKefuphone = null;
    target.rlMineOnlyTeacher = null;
    target.rlMineTeacherZhaomu = null;
    target.rlMineAboutQt = null;

    // The anonymous listeners capture the constructor's target parameter, not the field, so
    // clearing this.target alone does not release the fragment; removing each listener does.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewOnlineCourse.setOnClickListener(null);
    viewOnlineCourse = null;
    viewPerformance.setOnClickListener(null);
    viewPerformance = null;
    viewHomework.setOnClickListener(null);
    viewHomework = null;
    viewTeacher.setOnClickListener(null);
    viewTeacher = null;
    viewEvaluation.setOnClickListener(null);
    viewEvaluation = null;
    viewXiaozhang.setOnClickListener(null);
    viewXiaozhang = null;
    viewKefuphone.setOnClickListener(null);
    viewKefuphone = null;
    viewOnlyTeacher.setOnClickListener(null);
    viewOnlyTeacher = null;
    viewTeacherZhaomu.setOnClickListener(null);
    viewTeacherZhaomu = null;
    viewAboutQt.setOnClickListener(null);
    viewAboutQt = null;
  }
}
