/*
 * Binds the change-grade-and-course screen's views into its activity. The constructor looks up the
 * back icon, the confirm text and the two FlowRadioGroup widgets inside the given root view,
 * stores them on the target's fields, and sends clicks on the two clickable views to the target's
 * OnClickEvent. unbind undoes all of this and may run only once. The two clickable views are kept
 * in fields so that unbind can detach their listeners.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;

public class ChangeGradeAndCourseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ChangeGradeAndCourseActivity target;

  private View ivChangeGradBackView;

  private View tvChangeGradeSureView;

  @UiThread
  public ChangeGradeAndCourseActivity_ViewBinding(final ChangeGradeAndCourseActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws an exception that names the field and the method if the layout lacks this
    // id, so a broken layout shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.iv_change_grad_back, "field 'ivChangeGradBack' and method 'OnClickEvent'");
    target.ivChangeGradBack = Utils.castView(view, R.id.iv_change_grad_back, "field 'ivChangeGradBack'", ImageView.class);
    ivChangeGradBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap reaches OnClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_grade_sure, "field 'tvChangeGradeSure' and method 'OnClickEvent'");
    target.tvChangeGradeSure = Utils.castView(view, R.id.tv_change_grade_sure, "field 'tvChangeGradeSure'", TextView.class);
    tvChangeGradeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    target.frgSubject = Utils.findRequiredViewAsType(source, R.id.frg_subject, "field 'frgSubject'", FlowRadioGroup.class);
    target.frgGrade = Utils.findRequiredViewAsType(source, R.id.frg_grade, "field 'frgGrade'", FlowRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGradeAndCourseActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChangeGradBack = null;
    target.tvChangeGradeSure = null;
    target.frgSubject = null;
    target.frgGrade = null;

    // Removing the listeners drops the anonymous classes' hold on the old target, so the activity
    // can be collected.
    ivChangeGradBackView.setOnClickListener(null);
    ivChangeGradBackView = null;
    tvChangeGradeSureView.setOnClickListener(null);
    tvChangeGradeSureView = null;
  }
}
