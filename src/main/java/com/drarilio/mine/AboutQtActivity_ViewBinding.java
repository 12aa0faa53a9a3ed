/*
 * Assigns the three bound views of AboutQtActivity from a root view and sets them to null again in
 * a. A second call to a throws, because target is already null by then.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.drarilio.R;
import com.drarilio.widget.RecyeleImageView;

public class AboutQtActivity_ViewBinding implements Unbinder {
  private AboutQtActivity target;

  public AboutQtActivity_ViewBinding(AboutQtActivity target, View source) {
    this.target = target;

    target.imageViewAboutQt = b_2.a(source, R.id.image_view_about_qt, "field 'imageViewAboutQt'", RecyeleImageView.class);
    target.ivBack = b_2.a(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCommonTitle = b_2.a(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
  }

  @Override
  public void a() {
    AboutQtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above rejects repeat calls.
    this.target = null;

    target.imageViewAboutQt = null;
    target.ivBack = null;
    target.tvCommonTitle = null;
  }
}
