/*
 * Binds the three views of a DiscountTicketActivity with ButterKnife: the back image, the checkbox
 * and the ticket list. Each id is looked up as a required view of the declared type and stored in
 * the activity's field, and unbind sets all three fields back to null. No listeners are attached
 * here; the activity sets them itself.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class DiscountTicketActivity_ViewBinding implements Unbinder {
  private DiscountTicketActivity target;

  @UiThread
  public DiscountTicketActivity_ViewBinding(DiscountTicketActivity target) {
    // The window's decor view is used as the root when looking up the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountTicketActivity_ViewBinding(DiscountTicketActivity target, View source) {
    this.target = target;

    target.ivTicketReturn = Utils.findRequiredViewAsType(source, R.id.iv_ticket_return, "field 'ivTicketReturn'", ImageView.class);
    target.rbSelectTwo = Utils.findRequiredViewAsType(source, R.id.rb_select_two, "field 'rbSelectTwo'", CheckBox.class);
    target.rlDiscountTicket = Utils.findRequiredViewAsType(source, R.id.rl_discount_ticket, "field 'rlDiscountTicket'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountTicketActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTicketReturn = null;
    target.rbSelectTwo = null;
    target.rlDiscountTicket = null;
  }
}
