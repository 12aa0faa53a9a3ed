/*
 * Connects FreeSuccessActivity's view fields to the views found in source and routes four
 * clickable views to its onClickEvent. The constructor looks up each view by id, fails if a view
 * is absent or of the wrong type, assigns it to the activity field and, for a clickable view,
 * keeps its own reference so unbind can detach the listener later. unbind clears the activity
 * fields and the listeners and may run only once.
 */
package com.drarilio.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;

public class FreeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private FreeSuccessActivity target;

  /**
   * Click views are kept here as well as in the activity because unbind nulls the activity fields
   * first and still needs these views to remove their listeners.
   */
  private View ivFreeSubmitBackView;

  private View gowechatView;

  private View callView;

  private View gohomeView;

  @UiThread
  public FreeSuccessActivity_ViewBinding(final FreeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_free_submit_back, "field 'ivFreeSubmitBack' and method 'onClickEvent'");
    target.ivFreeSubmitBack = Utils.castView(view, R.id.iv_free_submit_back, "field 'ivFreeSubmitBack'", ImageView.class);
    ivFreeSubmitBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Display-only text views get no listener, so no reference to them is kept here.
    target.tvWechatSubmittedSuccess = Utils.findRequiredViewAsType(source, R.id.tv_wechat_submitted_success, "field 'tvWechatSubmittedSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submitted_success_gowechat, "field 'tvSubmittedSuccessGowechat' and method 'onClickEvent'");
    target.tvSubmittedSuccessGowechat = Utils.castView(view, R.id.tv_submitted_success_gowechat, "field 'tvSubmittedSuccessGowechat'", TextView.class);
    gowechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvPhoneSubmittedSuccessNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_submitted_success_number, "field 'tvPhoneSubmittedSuccessNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_submitted_success_call, "field 'textViewSubmittedSuccessCall' and method 'onClickEvent'");
    target.textViewSubmittedSuccessCall = Utils.castView(view, R.id.text_view_submitted_success_call, "field 'textViewSubmittedSuccessCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submitted_success_gohone, "field 'btnSubmittedSuccessGohone' and method 'onClickEvent'");
    target.btnSubmittedSuccessGohone = Utils.castView(view, R.id.btn_submitted_success_gohone, "field 'btnSubmittedSuccessGohone'", Button.class);
    gohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeSuccessActivity target = this.target;
    // Fails fast on a repeated call instead of running into null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreeSubmitBack = null;
    target.tvWechatSubmittedSuccess = null;
    target.tvSubmittedSuccessGowechat = null;
    target.tvPhoneSubmittedSuccessNumber = null;
    target.textViewSubmittedSuccessCall = null;
    target.btnSubmittedSuccessGohone = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listeners after unbinding.
    ivFreeSubmitBackView.setOnClickListener(null);
    ivFreeSubmitBackView = null;
    gowechatView.setOnClickListener(null);
    gowechatView = null;
    callView.setOnClickListener(null);
    callView = null;
    gohomeView.setOnClickListener(null);
    gohomeView = null;
  }
}
