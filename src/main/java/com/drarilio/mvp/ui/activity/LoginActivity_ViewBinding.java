/*
 * Connects LoginActivity's view fields to the views found in source and routes four clickable
 * views to its OnClickEvent. The constructor looks up each view by id, fails on a missing view or
 * a wrong type, assigns it to the activity and keeps its own reference to each clickable view.
 * unbind nulls the activity fields, detaches the listeners through those references and throws if
 * called twice.
 */
package com.drarilio.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * The four click views are held here so their listeners can be removed after the activity fields
   * are cleared.
   */
  private View ivLoginBackView;

  private View getCodeView;

  private View serviceGoView;

  private View loginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing id is reported
    // with both.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'OnClickEvent'");
    target.ivLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
    ivLoginBackView = view;
    // Debouncing drops taps that arrive before the previous one is handled, so a double tap sends
    // one code request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    // The two input fields need no listener, so one lookup-and-cast call is enough and no
    // reference is kept.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'OnClickEvent'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_service_go, "field 'tvLoginServiceGo' and method 'OnClickEvent'");
    target.tvLoginServiceGo = Utils.castView(view, R.id.tv_login_service_go, "field 'tvLoginServiceGo'", TextView.class);
    serviceGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'OnClickEvent'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here rather than failing on the nulled references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginBack = null;
    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.tvLoginCode = null;
    target.tvLoginServiceGo = null;
    target.tvLogin = null;

    // Detaching the listeners drops the listeners' references to the activity.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    serviceGoView.setOnClickListener(null);
    serviceGoView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
