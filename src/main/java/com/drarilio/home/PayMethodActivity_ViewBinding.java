/*
 * Assigns PayMethodActivity's six @BindView fields when ButterKnife.bind runs in its onCreate, and
 * nulls them all on unbind, so the views can be reached only between those two calls.
 */
package com.drarilio.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PayMethodActivity_ViewBinding implements Unbinder {
  private PayMethodActivity target;

  public PayMethodActivity_ViewBinding(PayMethodActivity target, View source) {
    this.target = target;

    // Each field is filled through Utils.a with its layout id, a quoted field name and the class
    // it is expected to be. The two radio buttons and their group are bound as separate fields.
    target.imageViewPayMethodReturn = Utils.a(source, R.id.image_view_pay_method_return, "field 'imageViewPayMethodReturn'", ImageButton.class);
    target.textViewPayMoney = Utils.a(source, R.id.text_view_pay_money, "field 'textViewPayMoney'", TextView.class);
    target.rbPayMethodAlipay = Utils.a(source, R.id.rb_pay_method_alipay, "field 'rbPayMethodAlipay'", RadioButton.class);
    target.rbPayMethodWechat = Utils.a(source, R.id.rb_pay_method_wechat, "field 'rbPayMethodWechat'", RadioButton.class);
    target.rgPayMethod = Utils.a(source, R.id.rg_pay_method, "field 'rgPayMethod'", RadioGroup.class);
    target.btnPayMethod = Utils.a(source, R.id.btn_pay_method, "field 'btnPayMethod'", Button.class);
  }

  @Override
  public void unbind() {
    PayMethodActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled before the view
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPayMethodReturn = null;
    target.textViewPayMoney = null;
    target.rbPayMethodAlipay = null;
    target.rbPayMethodWechat = null;
    target.rgPayMethod = null;
    target.btnPayMethod = null;
  }
}
