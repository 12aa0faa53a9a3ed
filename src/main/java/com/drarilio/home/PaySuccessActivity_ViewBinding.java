/*
 * Connects PaySuccessActivity's ten @BindView fields to views in a layout and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type. It passes a
 * field description so that a missing or wrongly typed view produces a readable error. unbind
 * nulls the same ten fields and drops the target, so each binding can be undone only once.
 */
package com.drarilio.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.FlowLayout;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null here marks the binding as already cleared.
     */
    private PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        target.imageViewPaySuccessreturn = Utils.findRequiredViewAsType(source, R.id.image_view_pay_successreturn, "field 'imageViewPaySuccessreturn'", ImageButton.class);
        target.btnSelectFirstCourseHour = Utils.findRequiredViewAsType(source, R.id.btn_select_first_course_hour, "field 'btnSelectFirstCourseHour'", Button.class);
        target.btnSelectFirstCourseTimes = Utils.findRequiredViewAsType(source, R.id.btn_select_first_course_times, "field 'btnSelectFirstCourseTimes'", RelativeLayout.class);
        target.flPaySuccess = Utils.findRequiredViewAsType(source, R.id.fl_pay_success, "field 'flPaySuccess'", FlowLayout.class);
        target.textViewPaySuccessCall = Utils.findRequiredViewAsType(source, R.id.text_view_pay_success_call, "field 'textViewPaySuccessCall'", TextView.class);
        target.btnNewOrderCommit = Utils.findRequiredViewAsType(source, R.id.btn_new_order_commit, "field 'btnNewOrderCommit'", Button.class);
        target.cbPaySuccessMorning = Utils.findRequiredViewAsType(source, R.id.cb_pay_success_morning, "field 'cbPaySuccessMorning'", CheckBox.class);
        target.cbPaySuccessAfternoon = Utils.findRequiredViewAsType(source, R.id.cb_pay_success_afternoon, "field 'cbPaySuccessAfternoon'", CheckBox.class);
        target.cbPaySuccessNight = Utils.findRequiredViewAsType(source, R.id.cb_pay_success_night, "field 'cbPaySuccessNight'", CheckBox.class);
        target.textViewPaySuccessGowechat = Utils.findRequiredViewAsType(source, R.id.text_view_pay_success_gowechat, "field 'textViewPaySuccessGowechat'", TextView.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the views even if the activity object is still
        // referenced elsewhere.
        target.imageViewPaySuccessreturn = null;
        target.btnSelectFirstCourseHour = null;
        target.btnSelectFirstCourseTimes = null;
        target.flPaySuccess = null;
        target.textViewPaySuccessCall = null;
        target.btnNewOrderCommit = null;
        target.cbPaySuccessMorning = null;
        target.cbPaySuccessAfternoon = null;
        target.cbPaySuccessNight = null;
        target.textViewPaySuccessGowechat = null;
    }
}
