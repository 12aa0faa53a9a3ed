/*
 * Fills OrderSuccessActivity's three @BindView fields from a root view and clears them again on
 * unbind. ButterKnife.bind in the activity's onCreate creates this object, so those fields are
 * usable only after that call.
 */
package com.drarilio.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target, View source) {
    this.target = target;

    // Each field receives what Utils.a returns for its view id and expected class, and the quoted
    // text names the field.
    target.imageViewOrderSuccessReturn = Utils.a(source, R.id.image_view_order_success_return, "field 'imageViewOrderSuccessReturn'", ImageButton.class);
    target.recycleViewPaySuccess = Utils.a(source, R.id.recycle_view_pay_success, "field 'recycleViewPaySuccess'", RecyclerView.class);
    target.btnGoHome = Utils.a(source, R.id.btn_go_home, "field 'btnGoHome'", Button.class);
  }

  @Override
  public void unbind() {
    OrderSuccessActivity target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewOrderSuccessReturn = null;
    target.recycleViewPaySuccess = null;
    target.btnGoHome = null;
  }
}
