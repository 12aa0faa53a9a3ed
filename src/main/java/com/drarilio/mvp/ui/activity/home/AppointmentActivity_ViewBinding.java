/*
 * Connects an AppointmentActivity to its layout with ButterKnife. The constructor finds fifteen
 * views by resource id, stores each one in a field of the activity, and gives three of them
 * debounced click listeners that all forward to the activity's onClickEvent with the clicked view.
 * Those three clickable views are also kept here so that unbind can detach their listeners. Every
 * lookup is required, so the binding must be built after the activity's content view is set.
 * unbind clears all fifteen fields and may run only once.
 */
package com.drarilio.mvp.ui.activity.home;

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

public class AppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private AppointmentActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same applies to the next two
   * fields.
   */
  private View backView;

  private View goPayView;

  private View discountNumView;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent, and the one view found serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.iv_appointment_back, "field 'ivAppointmentBack' and method 'onClickEvent'");
    target.ivAppointmentBack = Utils.castView(view, R.id.iv_appointment_back, "field 'ivAppointmentBack'", ImageView.class);
    backView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind removes
    // the listener; the debouncing base class drops a click that arrives before the previous
    // click's reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    target.ivAppointmentIcon = Utils.findRequiredViewAsType(source, R.id.iv_appointment_icon, "field 'ivAppointmentIcon'", ImageView.class);
    target.tvAppointmentName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_name, "field 'tvAppointmentName'", TextView.class);
    target.tvAppointmentGradeCourseWay = Utils.findRequiredViewAsType(source, R.id.tv_appointment_grade_course_way, "field 'tvAppointmentGradeCourseWay'", TextView.class);
    target.tvAppointmentPrice = Utils.findRequiredViewAsType(source, R.id.tv_appointment_price, "field 'tvAppointmentPrice'", TextView.class);
    // The layout must declare this id as a LinearLayout, or the typed lookup throws instead of
    // returning a view of the wrong class.
    target.btnSelectCourseHour = Utils.findRequiredViewAsType(source, R.id.btn_select_course_hour, "field 'btnSelectCourseHour'", LinearLayout.class);
    target.textViewCourseGift = Utils.findRequiredViewAsType(source, R.id.text_view_course_gift, "field 'textViewCourseGift'", TextView.class);
    target.tvDiscountTickNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_tick_num, "field 'tvDiscountTickNum'", TextView.class);
    target.tvAppointmentTotalHour = Utils.findRequiredViewAsType(source, R.id.tv_appointment_total_hour, "field 'tvAppointmentTotalHour'", TextView.class);
    target.tvAppointmentDiscountPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_appointment_discount_price_two, "field 'tvAppointmentDiscountPriceTwo'", TextView.class);
    target.tvAppointmentTruePrice = Utils.findRequiredViewAsType(source, R.id.tv_appointment_true_price, "field 'tvAppointmentTruePrice'", TextView.class);
    target.tvAppointmentPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_appointment_pay_price, "field 'tvAppointmentPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClickEvent'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    // The cast to RelativeLayout must match the class the layout uses for this id.
    view = Utils.findRequiredView(source, R.id.ll_discount_num, "field 'llDiscountNum' and method 'onClickEvent'");
    target.llDiscountNum = Utils.castView(view, R.id.ll_discount_num, "field 'llDiscountNum'", RelativeLayout.class);
    discountNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    target.tvAppointmentThree = Utils.findRequiredViewAsType(source, R.id.tv_appointment_three, "field 'tvAppointmentThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so a repeated unbind fails at the check above.
    this.target = null;

    target.ivAppointmentBack = null;
    target.ivAppointmentIcon = null;
    target.tvAppointmentName = null;
    target.tvAppointmentGradeCourseWay = null;
    target.tvAppointmentPrice = null;
    target.btnSelectCourseHour = null;
    target.textViewCourseGift = null;
    target.tvDiscountTickNum = null;
    target.tvAppointmentTotalHour = null;
    target.tvAppointmentDiscountPriceTwo = null;
    target.tvAppointmentTruePrice = null;
    target.tvAppointmentPayPrice = null;
    target.tvGoPay = null;
    target.llDiscountNum = null;
    target.tvAppointmentThree = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it alive.
    backView.setOnClickListener(null);
    backView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    discountNumView.setOnClickListener(null);
    discountNumView = null;
  }
}
