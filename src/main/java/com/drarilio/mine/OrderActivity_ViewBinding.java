/*
 * Connects OrderActivity's three annotated view fields to views in a source view, and clears them
 * again. The constructor stores the activity and fills each field from b_2.a, passing the view id,
 * a field description and the expected class. a() sets all three fields to null and can run only
 * once.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.drarilio.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;

        target.imageViewOrderReturn = b_2.a(source, R.id.image_view_order_return, "field 'imageViewOrderReturn'", ImageButton.class);
        target.recycleViewOrder = b_2.a(source, R.id.recycle_view_order, "field 'recycleViewOrder'", ExpandableListView.class);
        target.textViewOrderDataFlag = b_2.a(source, R.id.text_view_order_data_flag, "field 'textViewOrderDataFlag'", TextView.class);
    }

    @Override
    public void a() {
        OrderActivity target = this.target;
        // A second call finds target already null and throws, so clearing happens only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewOrderReturn = null;
        target.recycleViewOrder = null;
        target.textViewOrderDataFlag = null;
    }
}
