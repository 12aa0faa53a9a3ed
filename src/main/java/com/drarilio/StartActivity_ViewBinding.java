/*
 * Assigns StartActivity's RecyeleImageView from a source view and nulls it again in unbind, which
 * throws IllegalStateException if called a second time.
 */
package com.drarilio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.widget.RecyeleImageView;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.imageViewStart = Utils.a(source, R.id.image_view_start, "field 'imageViewStart'", RecyeleImageView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewStart = null;
  }
}
