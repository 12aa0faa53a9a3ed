/*
 * Attaches sixteen view fields of an AppointmentActivity to views under a given root view and
 * later detaches them. The constructor stores the activity in target and fills each field with the
 * value Utils.a returns for the root view, a layout resource ID, a description naming the field
 * and, where given, the class that field expects. unbind must follow construction and works only
 * once. It drops target and sets every field back to null, so the activity must not read these
 * fields afterward.
 */
package com.drarilio.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.drarilio.R;

public class AppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills. The constructor sets it and unbind nulls it, and
   * unbind treats that null as the sign that it has already run.
   */
  private AppointmentActivity target;

  public AppointmentActivity_ViewBinding(AppointmentActivity target, View source) {
    this.target = target;

    // Each assignment pairs one activity field with one R.id constant. Renaming a view ID in the
    // layout means changing the matching constant here and in the unbind list below.
    target.imageViewAppointmentReturn = Utils.a(source, R.id.image_view_appointment_return, "field 'imageViewAppointmentReturn'", ImageButton.class);
    target.imageViewAppointmentIcon = Utils.a(source, R.id.image_view_appointment_icon, "field 'imageViewAppointmentIcon'", ImageView.class);
    target.textViewAppointmentName = Utils.a(source, R.id.text_view_appointment_name, "field 'textViewAppointmentName'", TextView.class);
    target.textViewAppointmentGradeCourseWay = Utils.a(source, R.id.text_view_appointment_grade_course_way, "field 'textViewAppointmentGradeCourseWay'", TextView.class);
    target.textViewAppointmentPrice = Utils.a(source, R.id.text_view_appointment_price, "field 'textViewAppointmentPrice'", TextView.class);
    target.btnSelectCourseHour = Utils.a(source, R.id.btn_select_course_hour, "field 'btnSelectCourseHour'", LinearLayout.class);
    // These two fields take IDs ending in _two while their field names have no suffix. A rename on
    // either side must keep the R.id reference pointing at the layout's actual ID.
    target.textViewAppointmentTotalHour = Utils.a(source, R.id.text_view_appointment_total_hour_two, "field 'textViewAppointmentTotalHour'", TextView.class);
    target.textViewAppointmentDiscountPrice = Utils.a(source, R.id.text_view_appointment_discount_price_two, "field 'textViewAppointmentDiscountPrice'", TextView.class);
    target.textViewAppointmentTruePrice = Utils.a(source, R.id.text_view_appointment_true_price, "field 'textViewAppointmentTruePrice'", TextView.class);
    target.textViewAppointmentPayPrice = Utils.a(source, R.id.text_view_appointment_pay_price, "field 'textViewAppointmentPayPrice'", TextView.class);
    target.textViewGoPay = Utils.a(source, R.id.text_view_go_pay, "field 'textViewGoPay'", TextView.class);
    // textViewAppointmentTwo is passed FlexboxLayout.class, so the activity must declare that
    // field with a type that can hold a FlexboxLayout.
    target.textViewAppointmentTwo = Utils.a(source, R.id.text_view_appointment_two, "field 'textViewAppointmentTwo'", FlexboxLayout.class);
    target.textViewAppointmentThree = Utils.a(source, R.id.text_view_appointment_three, "field 'textViewAppointmentThree'", TextView.class);
    target.textViewCourseGift = Utils.a(source, R.id.text_view_course_gift, "field 'textViewCourseGift'", TextView.class);
    target.tvDiscountTickNum = Utils.a(source, R.id.tv_discount_tick_num, "field 'tvDiscountTickNum'", TextView.class);
    target.llDiscountNum = Utils.a(source, R.id.ll_discount_num, "field 'llDiscountNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so that it can be cleared before the views are. A second call
    // finds null and throws IllegalStateException instead of clearing twice.
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is set to null here, in the same order. A field added
    // to the constructor needs a matching line here, or the activity keeps its view after
    // unbinding.
    target.imageViewAppointmentReturn = null;
    target.imageViewAppointmentIcon = null;
    target.textViewAppointmentName = null;
    target.textViewAppointmentGradeCourseWay = null;
    target.textViewAppointmentPrice = null;
    target.btnSelectCourseHour = null;
    target.textViewAppointmentTotalHour = null;
    target.textViewAppointmentDiscountPrice = null;
    target.textViewAppointmentTruePrice = null;
    target.textViewAppointmentPayPrice = null;
    target.textViewGoPay = null;
    target.textViewAppointmentTwo = null;
    target.textViewAppointmentThree = null;
    target.textViewCourseGift = null;
    target.tvDiscountTickNum = null;
    target.llDiscountNum = null;
  }
}
