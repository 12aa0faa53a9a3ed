/*
 * Binds AboutQtActivity's two ImageView fields from a source view in the constructor, and clears
 * them again in unbind, which may run only once.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class AboutQtActivity_ViewBinding implements Unbinder {
  private AboutQtActivity target;

  @UiThread
  public AboutQtActivity_ViewBinding(AboutQtActivity target, View source) {
    this.target = target;

    target.ivAboutBack = Utils.findRequiredViewAsType(source, R.id.iv_about_back, "field 'ivAboutBack'", ImageView.class);
    target.ivAboutQt = Utils.findRequiredViewAsType(source, R.id.iv_about_qt, "field 'ivAboutQt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutQtActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAboutBack = null;
    target.ivAboutQt = null;
  }
}
