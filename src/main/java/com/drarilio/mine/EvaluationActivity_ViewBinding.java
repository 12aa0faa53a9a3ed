/*
 * Fills EvaluationActivity's seven @BindView fields from a source view and clears them again in
 * unbind, keeping a reference to the activity only between those two calls.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
    private EvaluationActivity target;

    public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
        this.target = target;

        // Each field gets the result of Utils.a for its layout id, a label naming the field, and
        // the class that field is declared as; the ids match the activity's @BindView annotations
        // one for one.
        target.imageViewEvaluationReturn = Utils.a(source, R.id.image_view_evaluation_return, "field 'imageViewEvaluationReturn'", ImageButton.class);
        target.radioButtonComment = Utils.a(source, R.id.radio_button_comment, "field 'radioButtonComment'", RadioButton.class);
        target.radioButtonReviewed = Utils.a(source, R.id.radio_button_reviewed, "field 'radioButtonReviewed'", RadioButton.class);
        target.radioGroupEvaluation = Utils.a(source, R.id.radio_group_evaluation, "field 'radioGroupEvaluation'", RadioGroup.class);
        target.recycleViewComment = Utils.a(source, R.id.recycle_view_comment, "field 'recycleViewComment'", RecyclerView.class);
        target.recycleViewReviewed = Utils.a(source, R.id.recycle_view_reviewed, "field 'recycleViewReviewed'", RecyclerView.class);
        target.textViewDataFlagEvaluation = Utils.a(source, R.id.text_view_data_flag_evaluation, "field 'textViewDataFlagEvaluation'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluationActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so each
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that touches them after unbind
        // fails with NullPointerException.
        target.imageViewEvaluationReturn = null;
        target.radioButtonComment = null;
        target.radioButtonReviewed = null;
        target.radioGroupEvaluation = null;
        target.recycleViewComment = null;
        target.recycleViewReviewed = null;
        target.textViewDataFlagEvaluation = null;
    }
}
