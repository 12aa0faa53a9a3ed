/*
 * Looks up the activity's back arrow, teacher list and home button by id, stores them in its
 * fields, and clears them again on unbind. The one-argument constructor searches from the window's
 * decor view, so the content layout must be set before it runs.
 */
package com.drarilio.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
    private OrderSuccessActivity target;

    @UiThread
    public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target, View source) {
        this.target = target;
        // Each lookup is required. A missing id or a view of another type throws, and the quoted
        // field name goes into that error message.
        target.ivOrderSuccessBack = Utils.findRequiredViewAsType(source, R.id.iv_order_success_back, "field 'ivOrderSuccessBack'", ImageView.class);
        target.rvOrderSuccess = Utils.findRequiredViewAsType(source, R.id.rv_order_success, "field 'rvOrderSuccess'", RecyclerView.class);
        target.btnGoHome = Utils.findRequiredViewAsType(source, R.id.btn_go_home, "field 'btnGoHome'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a second unbind hits the null check and throws instead
            // of clearing twice.
            this.target = null;
            target.ivOrderSuccessBack = null;
            target.rvOrderSuccess = null;
            target.btnGoHome = null;
        }
    }
}
