/*
 * Assigns CouponActivity's eight bound view fields from views looked up by id in the source view,
 * and nulls them again on unbind.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.imageViewCouponReturn = Utils.a(source, R.id.image_view_coupon_return, "field 'imageViewCouponReturn'", ImageView.class);
    target.dbSelectOne = Utils.a(source, R.id.db_select_one, "field 'dbSelectOne'", DropdownButton.class);
    target.dbSelectTwo = Utils.a(source, R.id.db_select_two, "field 'dbSelectTwo'", DropdownButton.class);
    target.recycleViewCoupon = Utils.a(source, R.id.recycle_view_coupon, "field 'recycleViewCoupon'", RecyclerView.class);
    // The mask lookup passes no class, since the field is a plain View.
    target.mask = Utils.a(source, R.id.mask, "field 'mask'");
    target.dcvSelectOne = Utils.a(source, R.id.dcv_select_one, "field 'dcvSelectOne'", DropdownColumnView.class);
    target.dcvSelectTwo = Utils.a(source, R.id.dcv_select_two, "field 'dcvSelectTwo'", DropdownColumnView.class);
    target.tvDiscountData = Utils.a(source, R.id.tv_discount_data, "field 'tvDiscountData'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws, because the first one clears target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so none of the activity's fields
    // keeps a view after unbinding.
    target.imageViewCouponReturn = null;
    target.dbSelectOne = null;
    target.dbSelectTwo = null;
    target.recycleViewCoupon = null;
    target.mask = null;
    target.dcvSelectOne = null;
    target.dcvSelectTwo = null;
    target.tvDiscountData = null;
  }
}
