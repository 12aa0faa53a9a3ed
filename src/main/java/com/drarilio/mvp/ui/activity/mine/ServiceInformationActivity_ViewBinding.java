/*
 * Binds ServiceInformationActivity's back image and WebView by resource id, and clears both fields
 * on unbind.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class ServiceInformationActivity_ViewBinding implements Unbinder {
  private ServiceInformationActivity target;

  @UiThread
  public ServiceInformationActivity_ViewBinding(ServiceInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class.
    // The quoted field name labels that error.
    target.ivServiceinformationBack = Utils.findRequiredViewAsType(source, R.id.iv_serviceinformation_back, "field 'ivServiceinformationBack'", ImageView.class);
    target.antationWb = Utils.findRequiredViewAsType(source, R.id.antation_wb, "field 'antationWb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInformationActivity target = this.target;
    // Rejects a second unbind, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceinformationBack = null;
    target.antationWb = null;
  }
}
