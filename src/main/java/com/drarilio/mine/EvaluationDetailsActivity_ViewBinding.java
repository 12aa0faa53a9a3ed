/*
 * Connects EvaluationDetailsActivity's ten @BindView fields to views in a source view and clears
 * them again in unbind. The constructor stores the activity and fills every field. unbind drops
 * that stored reference first and then nulls the same ten fields. The object therefore holds the
 * activity only while the binding is active.
 */
package com.drarilio.mine;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.FlowLayout;
import com.drarilio.widget.RecyeleImageView;

public class EvaluationDetailsActivity_ViewBinding implements Unbinder {
    private EvaluationDetailsActivity target;

    public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target, View source) {
        this.target = target;

        // Each field is assigned the result of Utils.a, called with its layout id, a label naming
        // the field, and the class the field is declared as; the ids match the activity's
        // @BindView annotations one for one, including the custom RecyeleImageView and FlowLayout
        // types.
        target.imageViewEvaluationDetailsReturn = Utils.a(source, R.id.image_view_evaluation_details_return, "field 'imageViewEvaluationDetailsReturn'", ImageButton.class);
        target.imageViewEvaluationDetailsIcon = Utils.a(source, R.id.image_view_evaluation_details_icon, "field 'imageViewEvaluationDetailsIcon'", RecyeleImageView.class);
        target.textViewEvaluationTeacherName = Utils.a(source, R.id.text_view_evaluation_teacher_name, "field 'textViewEvaluationTeacherName'", TextView.class);
        target.textViewEvaluationZhou = Utils.a(source, R.id.text_view_evaluation_zhou, "field 'textViewEvaluationZhou'", TextView.class);
        target.appRatingBarEvaluationDetails = Utils.a(source, R.id.app_rating_bar_evaluation_details, "field 'appRatingBarEvaluationDetails'", AppCompatRatingBar.class);
        target.flowLayoutEvaluation = Utils.a(source, R.id.flow_layout_evaluation, "field 'flowLayoutEvaluation'", FlowLayout.class);
        target.textViewStuCommentDetails = Utils.a(source, R.id.text_view_stu_comment_details, "field 'textViewStuCommentDetails'", TextView.class);
        target.textViewStuCommentReplyContent = Utils.a(source, R.id.text_view_stu_comment_reply_content, "field 'textViewStuCommentReplyContent'", TextView.class);
        target.textViewReplyTime = Utils.a(source, R.id.text_view_reply_time, "field 'textViewReplyTime'", TextView.class);
        target.rlEvaluation = Utils.a(source, R.id.rl_evaluation, "field 'rlEvaluation'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        EvaluationDetailsActivity target = this.target;
        // A second unbind sees the stored target already null and throws IllegalStateException, so
        // each binding is released at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so the check above already fails for
        // any later call, even while this one is still nulling fields.
        this.target = null;

        // After this the activity's view fields are null, so a late network callback that touches
        // them, such as the details response handler, fails with NullPointerException.
        target.imageViewEvaluationDetailsReturn = null;
        target.imageViewEvaluationDetailsIcon = null;
        target.textViewEvaluationTeacherName = null;
        target.textViewEvaluationZhou = null;
        target.appRatingBarEvaluationDetails = null;
        target.flowLayoutEvaluation = null;
        target.textViewStuCommentDetails = null;
        target.textViewStuCommentReplyContent = null;
        target.textViewReplyTime = null;
        target.rlEvaluation = null;
    }
}
