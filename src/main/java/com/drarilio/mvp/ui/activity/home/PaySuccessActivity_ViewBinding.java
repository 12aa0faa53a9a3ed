/*
 * Wires the views of a PaySuccessActivity's layout into the activity's fields and sends clicks on
 * five of them to its onClickEvent method, using Butter Knife's Unbinder contract. The constructor
 * looks up every required view by id under a source view and fails if one is missing or has the
 * wrong class. The five clickable views are also kept in this object so that unbind can detach
 * their listeners later. unbind may run only once; it nulls the activity's view fields and the
 * listeners.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private PaySuccessActivity target;

  /**
   * Views are kept only for the controls that have click listeners, so that unbind can remove
   * those listeners.
   */
  private View ivPaySuccessBackView;

  private View btnSelectFirstCourseHourView;

  private View tvPaySuccessGowechatView;

  private View tvPaySuccessCallView;

  private View btnNewOrderCommitView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Butter Knife throws when the id is missing,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_pay_success_back, "field 'ivPaySuccessBack' and method 'onClickEvent'");
    target.ivPaySuccessBack = Utils.castView(view, R.id.iv_pay_success_back, "field 'ivPaySuccessBack'", ImageView.class);
    ivPaySuccessBackView = view;
    // Every listener captures target and calls the same onClickEvent, so that method must tell the
    // sources apart by v's id; the debouncing base ignores clicks that repeat too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_first_course_hour, "field 'btnSelectFirstCourseHour' and method 'onClickEvent'");
    target.btnSelectFirstCourseHour = Utils.castView(view, R.id.btn_select_first_course_hour, "field 'btnSelectFirstCourseHour'", Button.class);
    btnSelectFirstCourseHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call; these views get no
    // listener and so are not kept here.
    target.btnSelectFirstCourseTimes = Utils.findRequiredViewAsType(source, R.id.btn_select_first_course_times, "field 'btnSelectFirstCourseTimes'", RelativeLayout.class);
    target.cbPaySuccessMorning = Utils.findRequiredViewAsType(source, R.id.cb_pay_success_morning, "field 'cbPaySuccessMorning'", CheckBox.class);
    target.cbPaySuccessAfternoon = Utils.findRequiredViewAsType(source, R.id.cb_pay_success_afternoon, "field 'cbPaySuccessAfternoon'", CheckBox.class);
    target.cbPaySuccessNight = Utils.findRequiredViewAsType(source, R.id.cb_pay_success_night, "field 'cbPaySuccessNight'", CheckBox.class);
    target.textViewWechatPaySuccess = Utils.findRequiredViewAsType(source, R.id.text_view_wechat_pay_success, "field 'textViewWechatPaySuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_success_gowechat, "field 'tvPaySuccessGowechat' and method 'onClickEvent'");
    target.tvPaySuccessGowechat = Utils.castView(view, R.id.tv_pay_success_gowechat, "field 'tvPaySuccessGowechat'", TextView.class);
    tvPaySuccessGowechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvPhonePaySuccessNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_pay_success_number, "field 'tvPhonePaySuccessNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_success_call, "field 'tvPaySuccessCall' and method 'onClickEvent'");
    target.tvPaySuccessCall = Utils.castView(view, R.id.tv_pay_success_call, "field 'tvPaySuccessCall'", TextView.class);
    tvPaySuccessCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_order_commit, "field 'btnNewOrderCommit' and method 'onClickEvent'");
    target.btnNewOrderCommit = Utils.castView(view, R.id.btn_new_order_commit, "field 'btnNewOrderCommit'", Button.class);
    btnNewOrderCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from reaching the views after unbinding.
    target.ivPaySuccessBack = null;
    target.btnSelectFirstCourseHour = null;
    target.btnSelectFirstCourseTimes = null;
    target.cbPaySuccessMorning = null;
    target.cbPaySuccessAfternoon = null;
    target.cbPaySuccessNight = null;
    target.textViewWechatPaySuccess = null;
    target.tvPaySuccessGowechat = null;
    target.tvPhonePaySuccessNumber = null;
    target.tvPaySuccessCall = null;
    target.btnNewOrderCommit = null;

    // Removing the listeners drops the anonymous instances that hold target, so the views no
    // longer point back to the activity.
    ivPaySuccessBackView.setOnClickListener(null);
    ivPaySuccessBackView = null;
    btnSelectFirstCourseHourView.setOnClickListener(null);
    btnSelectFirstCourseHourView = null;
    tvPaySuccessGowechatView.setOnClickListener(null);
    tvPaySuccessGowechatView = null;
    tvPaySuccessCallView.setOnClickListener(null);
    tvPaySuccessCallView = null;
    btnNewOrderCommitView.setOnClickListener(null);
    btnNewOrderCommitView = null;
  }
}
