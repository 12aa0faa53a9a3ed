/*
 * Assigns ServiceInformationActivity's return icon and WebView from a source view and nulls them
 * in unbind. No click listener is set here; the activity sets its own in onCreate.
 */
package com.drarilio;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceInformationActivity_ViewBinding implements Unbinder {
  private ServiceInformationActivity target;

  public ServiceInformationActivity_ViewBinding(ServiceInformationActivity target, View source) {
    this.target = target;

    target.imageViewServiceinformationReturn = Utils.a(source, R.id.image_view_serviceinformation_return, "field 'imageViewServiceinformationReturn'", ImageView.class);
    target.antationWb = Utils.a(source, R.id.antation_wb, "field 'antationWb'", WebView.class);
  }

  @Override
  public void unbind() {
    ServiceInformationActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewServiceinformationReturn = null;
    target.antationWb = null;
  }
}
