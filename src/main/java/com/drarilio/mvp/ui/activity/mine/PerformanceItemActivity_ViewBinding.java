/*
 * Connects the seven views of a PerformanceItemActivity's layout to its fields: the back image,
 * four score texts, the evaluation text and the comment text. The constructor assigns all of them
 * from the given root view. unbind drops the target, sets each field back to null, and throws
 * IllegalStateException if called a second time.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PerformanceItemActivity_ViewBinding implements Unbinder {
    private PerformanceItemActivity target;

    @UiThread
    public PerformanceItemActivity_ViewBinding(PerformanceItemActivity target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent or the view has another type, and names the
        // field in the message, so a layout change fails here rather than at first use.
        target.ivPerItemBack = Utils.findRequiredViewAsType(source, R.id.iv_per_item_back, "field 'ivPerItemBack'", ImageView.class);
        target.tvJijixinGrade = Utils.findRequiredViewAsType(source, R.id.tv_jijixin_grade, "field 'tvJijixinGrade'", TextView.class);
        target.tvZdxGrade = Utils.findRequiredViewAsType(source, R.id.tv_zdx_grade, "field 'tvZdxGrade'", TextView.class);
        target.tvZszwGrade = Utils.findRequiredViewAsType(source, R.id.tv_zszw_grade, "field 'tvZszwGrade'", TextView.class);
        target.tvSqzyGrade = Utils.findRequiredViewAsType(source, R.id.tv_sqzy_grade, "field 'tvSqzyGrade'", TextView.class);
        target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPerItemBack = null;
        target.tvJijixinGrade = null;
        target.tvZdxGrade = null;
        target.tvZszwGrade = null;
        target.tvSqzyGrade = null;
        target.tvEvaluation = null;
        target.tvComment = null;
    }
}
