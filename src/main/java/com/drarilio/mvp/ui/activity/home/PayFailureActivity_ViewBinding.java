/*
 * Finds the failure page's back arrow and pay-again button by id, writes them into the activity,
 * and nulls them on unbind. The single-argument constructor searches from the window's decor view.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PayFailureActivity_ViewBinding implements Unbinder {
    private PayFailureActivity target;

    @UiThread
    public PayFailureActivity_ViewBinding(PayFailureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayFailureActivity_ViewBinding(PayFailureActivity target, View source) {
        this.target = target;
        // Both lookups are required. A missing id or a wrong view class throws, and the message
        // names the field.
        target.ivPayFailureBack = Utils.findRequiredViewAsType(source, R.id.iv_pay_failure_back, "field 'ivPayFailureBack'", ImageView.class);
        target.btnPayAgain = Utils.findRequiredViewAsType(source, R.id.btn_pay_again, "field 'btnPayAgain'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayFailureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields makes any later unbind throw "Bindings already
            // cleared".
            this.target = null;
            target.ivPayFailureBack = null;
            target.btnPayAgain = null;
        }
    }
}
