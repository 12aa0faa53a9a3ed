/*
 * Connects the six annotated view fields of SubmittedSuccessActivity to views under a given root
 * and clears them again. The constructor assigns each field from b_2.a, passing the view id, a
 * field label and the expected widget class. The a method, which comes from Unbinder, drops the
 * target reference and sets every bound field to null.
 */
package com.drarilio.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.drarilio.R;

public class SubmittedSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held only until a runs; a null value afterwards marks the bindings as cleared.
   */
  private SubmittedSuccessActivity target;

  public SubmittedSuccessActivity_ViewBinding(SubmittedSuccessActivity target, View source) {
    this.target = target;

    target.imageViewSubmittedSuccessReturn = b_2.a(source, R.id.image_view_submitted_success_return, "field 'imageViewSubmittedSuccessReturn'", ImageButton.class);
    target.textViewWechatSubmittedSuccess = b_2.a(source, R.id.text_view_wechat_submitted_success, "field 'textViewWechatSubmittedSuccess'", TextView.class);
    target.textViewSubmittedSuccessGowechat = b_2.a(source, R.id.text_view_submitted_success_gowechat, "field 'textViewSubmittedSuccessGowechat'", TextView.class);
    target.textViewPhoneSubmittedSuccessNumber = b_2.a(source, R.id.text_view_phone_submitted_success_number, "field 'textViewPhoneSubmittedSuccessNumber'", TextView.class);
    target.textViewSubmittedSuccessCall = b_2.a(source, R.id.text_view_submitted_success_call, "field 'textViewSubmittedSuccessCall'", TextView.class);
    target.btnSubmittedSuccessGohone = b_2.a(source, R.id.btn_submitted_success_gohone, "field 'btnSubmittedSuccessGohone'", Button.class);
  }

  @Override
  public void a() {
    SubmittedSuccessActivity target = this.target;
    // A second call throws here, so a can succeed only once for each binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any repeat call.
    this.target = null;

    target.imageViewSubmittedSuccessReturn = null;
    target.textViewWechatSubmittedSuccess = null;
    target.textViewSubmittedSuccessGowechat = null;
    target.textViewPhoneSubmittedSuccessNumber = null;
    target.textViewSubmittedSuccessCall = null;
    target.btnSubmittedSuccessGohone = null;
  }
}
