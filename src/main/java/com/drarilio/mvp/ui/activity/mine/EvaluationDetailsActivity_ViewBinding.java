/*
 * Binds the ten views that EvaluationDetailsActivity fills in: the back button, the teacher
 * picture and name, the lesson time, the rating bar, the tag group, the comment, the reply text
 * and time, and the reply container. The constructor finds each one by id under the source view as
 * its declared class and stores it in the activity. unbind drops this object's reference and nulls
 * every one of those fields.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;

public class EvaluationDetailsActivity_ViewBinding implements Unbinder {
  private EvaluationDetailsActivity target;

  @UiThread
  public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, and it names the field in the message. The rating bar and the tag group must be an
    // AppCompatRatingBar and a FlowRadioGroup.
    target.ivEvaluationDetailsBack = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_details_back, "field 'ivEvaluationDetailsBack'", ImageView.class);
    target.ivEvaluationDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_details_icon, "field 'ivEvaluationDetailsIcon'", ImageView.class);
    target.tvEvaluationTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_teacher_name, "field 'tvEvaluationTeacherName'", TextView.class);
    target.tvEvaluationDetailsZhou = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_details_zhou, "field 'tvEvaluationDetailsZhou'", TextView.class);
    target.arbEvaluationDetails = Utils.findRequiredViewAsType(source, R.id.arb_evaluation_details, "field 'arbEvaluationDetails'", AppCompatRatingBar.class);
    target.frgEvaluationDetails = Utils.findRequiredViewAsType(source, R.id.frg_evaluation_details, "field 'frgEvaluationDetails'", FlowRadioGroup.class);
    target.tvStuComment = Utils.findRequiredViewAsType(source, R.id.tv_stu_comment, "field 'tvStuComment'", TextView.class);
    target.tvTeacherReply = Utils.findRequiredViewAsType(source, R.id.tv_teacher_reply, "field 'tvTeacherReply'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.rlEvaluation = Utils.findRequiredViewAsType(source, R.id.rl_evaluation, "field 'rlEvaluation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetailsActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluationDetailsBack = null;
    target.ivEvaluationDetailsIcon = null;
    target.tvEvaluationTeacherName = null;
    target.tvEvaluationDetailsZhou = null;
    target.arbEvaluationDetails = null;
    target.frgEvaluationDetails = null;
    target.tvStuComment = null;
    target.tvTeacherReply = null;
    target.tvReplyTime = null;
    target.rlEvaluation = null;
  }
}
