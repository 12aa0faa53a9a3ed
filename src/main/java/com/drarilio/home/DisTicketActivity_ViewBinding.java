/*
 * Attaches DisTicketActivity's return icon, the rbSelectTwo checkbox and the ticket RecyclerView
 * to views under a root view through Utils.a with their R.id constants. unbind nulls target and
 * all three fields and throws if it is called a second time.
 */
package com.drarilio.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class DisTicketActivity_ViewBinding implements Unbinder {
  private DisTicketActivity target;

  public DisTicketActivity_ViewBinding(DisTicketActivity target, View source) {
    this.target = target;

    target.ivTicketReturn = Utils.a(source, R.id.iv_ticket_return, "field 'ivTicketReturn'", ImageView.class);
    target.rbSelectTwo = Utils.a(source, R.id.rb_select_two, "field 'rbSelectTwo'", CheckBox.class);
    target.rlDiscountTicket = Utils.a(source, R.id.rl_discount_ticket, "field 'rlDiscountTicket'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DisTicketActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTicketReturn = null;
    target.rbSelectTwo = null;
    target.rlDiscountTicket = null;
  }
}
