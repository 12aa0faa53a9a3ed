/*
 * Connects RecruitActivity's return button and web container to the layout by id, and clears them
 * on unbind. The constructor stores the target and assigns both fields through Utils.a; unbind
 * nulls its own reference first, so calling it twice throws IllegalStateException.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class RecruitActivity_ViewBinding implements Unbinder {
  private RecruitActivity target;

  public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
    this.target = target;

    target.imageViewRecruitReturn = Utils.a(source, R.id.image_view_recruit_return, "field 'imageViewRecruitReturn'", ImageButton.class);
    target.webViewRecruit = Utils.a(source, R.id.web_view_recruit, "field 'webViewRecruit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecruitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewRecruitReturn = null;
    target.webViewRecruit = null;
  }
}
