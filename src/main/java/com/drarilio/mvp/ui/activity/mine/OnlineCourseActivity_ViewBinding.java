/*
 * Looks up five required views in the given source view and stores them in the matching fields of
 * the OnlineCourseActivity; unbind later sets those fields back to null.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

/**
 * Binds OnlineCourseActivity's @BindView fields; the back button's listener is attached in
 * initData.
 */
public class OnlineCourseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null; unbind uses that
   * null to detect a second call.
   */
  private OnlineCourseActivity target;

  @UiThread
  public OnlineCourseActivity_ViewBinding(OnlineCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name only goes into that error message.
    target.ivOnlineCourseBack = Utils.findRequiredViewAsType(source, R.id.iv_online_course_back, "field 'ivOnlineCourseBack'", ImageView.class);
    target.rbBuyEd = Utils.findRequiredViewAsType(source, R.id.rb_buy_ed, "field 'rbBuyEd'", RadioButton.class);
    target.rbRecentlyLearn = Utils.findRequiredViewAsType(source, R.id.rb_recently_learn, "field 'rbRecentlyLearn'", RadioButton.class);
    target.rgOnlineCourse = Utils.findRequiredViewAsType(source, R.id.rg_online_course, "field 'rgOnlineCourse'", RadioGroup.class);
    target.flOnlineCourseContainer = Utils.findRequiredViewAsType(source, R.id.fl_online_course_container, "field 'flOnlineCourseContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCourseActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnlineCourseBack = null;
    target.rbBuyEd = null;
    target.rbRecentlyLearn = null;
    target.rgOnlineCourse = null;
    target.flOnlineCourseContainer = null;
  }
}
