/*
 * Connects PerformanceItemActivity's seven annotated view fields to views in a source view: the
 * return button, four score texts, the evaluation text and the comment text. The constructor
 * stores the activity and fills each field from b_2.a, passing the view id, a field description
 * and the expected class. a() sets all seven fields to null, and a second call throws.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.drarilio.R;

public class PerformanceItemActivity_ViewBinding implements Unbinder {
    private PerformanceItemActivity target;

    public PerformanceItemActivity_ViewBinding(PerformanceItemActivity target, View source) {
        this.target = target;

        target.prlPerformanceItemReturn = b_2.a(source, R.id.prl_performance_item_return, "field 'prlPerformanceItemReturn'", ImageButton.class);
        target.textViewJijixinGrade = b_2.a(source, R.id.text_view_jijixin_grade, "field 'textViewJijixinGrade'", TextView.class);
        target.textViewZdxGrade = b_2.a(source, R.id.text_view_zdx_grade, "field 'textViewZdxGrade'", TextView.class);
        target.textViewZszwGrade = b_2.a(source, R.id.text_view_zszw_grade, "field 'textViewZszwGrade'", TextView.class);
        target.textViewSqzyGrade = b_2.a(source, R.id.text_view_sqzy_grade, "field 'textViewSqzyGrade'", TextView.class);
        target.textViewEvaluation = b_2.a(source, R.id.text_view_evaluation, "field 'textViewEvaluation'", TextView.class);
        target.textViewComment = b_2.a(source, R.id.text_view_comment, "field 'textViewComment'", TextView.class);
    }

    @Override
    public void a() {
        PerformanceItemActivity target = this.target;
        // target is cleared before the fields, so a repeated call hits this check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is set to null here. A field added to one list must
        // be added to the other as well.
        target.prlPerformanceItemReturn = null;
        target.textViewJijixinGrade = null;
        target.textViewZdxGrade = null;
        target.textViewZszwGrade = null;
        target.textViewSqzyGrade = null;
        target.textViewEvaluation = null;
        target.textViewComment = null;
    }
}
