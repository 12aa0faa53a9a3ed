/*
 * Binds RecruitActivity's back image and web container by resource id, and clears both fields on
 * unbind.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class RecruitActivity_ViewBinding implements Unbinder {
  private RecruitActivity target;

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
    this.target = target;

    // Throws if either id is missing under source or its view is not the named type, so the layout
    // and the field types must agree.
    target.ivRecruitBack = Utils.findRequiredViewAsType(source, R.id.iv_recruit_back, "field 'ivRecruitBack'", ImageView.class);
    target.webViewRecruit = Utils.findRequiredViewAsType(source, R.id.web_view_recruit, "field 'webViewRecruit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitActivity target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecruitBack = null;
    target.webViewRecruit = null;
  }
}
