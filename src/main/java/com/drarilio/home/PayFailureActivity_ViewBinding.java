/*
 * Fills PayFailureActivity's two @BindView fields from a root view when ButterKnife.bind runs, and
 * nulls them on unbind.
 */
package com.drarilio.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PayFailureActivity_ViewBinding implements Unbinder {
  private PayFailureActivity target;

  public PayFailureActivity_ViewBinding(PayFailureActivity target, View source) {
    this.target = target;

    target.imageViewPayFailureReturn = Utils.a(source, R.id.image_view_pay_failure_return, "field 'imageViewPayFailureReturn'", ImageButton.class);
    target.btnPayAgain = Utils.a(source, R.id.btn_pay_again, "field 'btnPayAgain'", Button.class);
  }

  @Override
  public void unbind() {
    PayFailureActivity target = this.target;
    // Because target is set to null first, calling unbind a second time throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPayFailureReturn = null;
    target.btnPayAgain = null;
  }
}
