/*
 * Stores three views from a PerformanceActivity's layout on its fields and clears them again on
 * teardown. The constructor fills the fields from the given root view. unbind empties them and
 * works only once, because a second call finds the target already null and throws
 * IllegalStateException.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PerformanceActivity_ViewBinding implements Unbinder {
    private PerformanceActivity target;

    @UiThread
    public PerformanceActivity_ViewBinding(PerformanceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and its error names the quoted field.
        target.ivPerBack = Utils.findRequiredViewAsType(source, R.id.iv_per_back, "field 'ivPerBack'", ImageView.class);
        target.rvPer = Utils.findRequiredViewAsType(source, R.id.rv_per, "field 'rvPer'", RecyclerView.class);
        target.tvPerformanceFlag = Utils.findRequiredViewAsType(source, R.id.tv_performance_flag, "field 'tvPerformanceFlag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPerBack = null;
        target.rvPer = null;
        target.tvPerformanceFlag = null;
    }
}
