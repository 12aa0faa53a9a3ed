/*
 * Connects a DiscountActivity to three views in its layout. The constructor looks each one up by
 * id under the source view and stores it in the activity's field. unbind later clears those fields
 * and this object's own reference, so the activity no longer holds the views.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.DropDownMenu;

/**
 * <p>文件描述：优惠券Activity视图绑定<p>
 */
public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target, View source) {
    this.target = target;

    target.ddmDiscount = Utils.findRequiredViewAsType(source, R.id.ddm_discount, "field 'ddmDiscount'", DropDownMenu.class);
    target.ivDiscountBack = Utils.findRequiredViewAsType(source, R.id.iv_discount_back, "field 'ivDiscountBack'", ImageView.class);
    target.tvDiscountFlag = Utils.findRequiredViewAsType(source, R.id.tv_discount_flag, "field 'tvDiscountFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActivity target = this.target;
    // Clearing target first makes a second unbind fail here, instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmDiscount = null;
    target.ivDiscountBack = null;
    target.tvDiscountFlag = null;
  }
}
