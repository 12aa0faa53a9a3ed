/*
 * Binds ChangeBirthdayActivity's back button, confirm button and date picker from a source view,
 * and routes clicks on the two buttons to OnClickEvent. The clickable views are kept in fields so
 * unbind can detach their listeners after clearing the bound fields. unbind may run only once.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.CustomDatePicker;

public class ChangeBirthdayActivity_ViewBinding implements Unbinder {
  private ChangeBirthdayActivity target;

  private View backView;
  private View sureView;

  @UiThread
  public ChangeBirthdayActivity_ViewBinding(final ChangeBirthdayActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.iv_change_bir_back, "field 'ivChangeBirBack' and method 'OnClickEvent'");
    target.ivChangeBirBack = Utils.castView(view, R.id.iv_change_bir_back, "field 'ivChangeBirBack'", ImageView.class);
    backView = view;
    // Each click goes through DebouncingOnClickListener, which ignores further clicks until the
    // main thread has processed the current one, then passes the clicked view to OnClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bri_sure, "field 'tvChangeBriSure' and method 'OnClickEvent'");
    target.tvChangeBriSure = Utils.castView(view, R.id.tv_change_bri_sure, "field 'tvChangeBriSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    target.cdpChangeBir = Utils.findRequiredViewAsType(source, R.id.cdp_change_bir, "field 'cdpChangeBir'", CustomDatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBirthdayActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChangeBirBack = null;
    target.tvChangeBriSure = null;
    target.cdpChangeBir = null;

    // Clearing the listeners releases the anonymous classes that hold target, so the activity is
    // not kept reachable through its views.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
