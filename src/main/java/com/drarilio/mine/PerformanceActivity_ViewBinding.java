/*
 * Connects PerformanceActivity's return button, RecyclerView and data-flag text to views in a
 * source view, and clears them again. The constructor stores the activity and fills each field
 * from b_2.a, passing the id, a field description and the expected class. a() sets the three
 * fields to null.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.drarilio.R;

public class PerformanceActivity_ViewBinding implements Unbinder {
    private PerformanceActivity target;

    public PerformanceActivity_ViewBinding(PerformanceActivity target, View source) {
        this.target = target;

        target.imageViewPerformanceReturn = b_2.a(source, R.id.image_view_performance_return, "field 'imageViewPerformanceReturn'", ImageButton.class);
        target.listViewPerformance = b_2.a(source, R.id.list_view_performance, "field 'listViewPerformance'", RecyclerView.class);
        target.textViewDataFlag = b_2.a(source, R.id.text_view_data_flag, "field 'textViewDataFlag'", TextView.class);
    }

    @Override
    public void a() {
        PerformanceActivity target = this.target;
        // Setting target to null first makes any second call throw instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewPerformanceReturn = null;
        target.listViewPerformance = null;
        target.textViewDataFlag = null;
    }
}
