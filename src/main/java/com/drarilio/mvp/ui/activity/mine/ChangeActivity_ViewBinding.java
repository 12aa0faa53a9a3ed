/*
 * Connects ChangeActivity's four view fields to the layout and routes clicks on the back and
 * confirm views to OnClickEvent. Both clickable views are kept in fields so unbind can remove
 * their listeners. unbind also nulls the bound fields and may run only once.
 */
package com.drarilio.mvp.ui.activity.mine;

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

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View changeBackView;
  private View sureView;

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.iv_change_back, "field 'ivChangeBack' and method 'OnClickEvent'");
    target.ivChangeBack = Utils.castView(view, R.id.iv_change_back, "field 'ivChangeBack'", ImageView.class);
    changeBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled this one,
    // so a fast double tap on confirm reaches OnClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_sure, "field 'tvChangeSure' and method 'OnClickEvent'");
    target.tvChangeSure = Utils.castView(view, R.id.tv_change_sure, "field 'tvChangeSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    target.editTextChangeName = Utils.findRequiredViewAsType(source, R.id.edit_text_change_name, "field 'editTextChangeName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChangeBack = null;
    target.tvChangeTitle = null;
    target.tvChangeSure = null;
    target.editTextChangeName = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    changeBackView.setOnClickListener(null);
    changeBackView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
