/*
 * Binds the settings screen's views to the fields of a SettingActivity and sends clicks to it,
 * then undoes both. The constructor finds each required view by id under a root view, checks its
 * type and stores it in the activity. Nine of those views also get a debouncing click listener
 * that calls the activity's OnClickEvent. The binder keeps its own references to those nine views
 * so that unbind can detach their listeners and clear every field once.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;

/**
 * Holds one activity at a time; a null target marks the binding as already cleared.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these nine references keeps a clickable view only so unbind can remove its listener
   * without looking the view up again.
   */
  private View backView;

  private View iconLayoutView;

  private View nameLayoutView;

  private View gradeLayoutView;

  private View addressLayoutView;

  private View schoolLayoutView;

  private View birthdayLayoutView;

  private View clearLayoutView;

  private View loginOutView;

  /**
   * Must run on the UI thread. Any missing id or wrong view type makes the Utils lookups throw, so
   * the whole binding fails rather than leaving fields half set.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "field 'ivSettingBack' and method 'OnClickEvent'");
    // castView checks the found view against ImageView and reports a type mismatch using the same
    // id and description.
    target.ivSettingBack = Utils.castView(view, R.id.iv_setting_back, "field 'ivSettingBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a fast double tap calls OnClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call this same method, so OnClickEvent must branch on the id of v to
        // tell the rows apart.
        target.OnClickEvent(v);
      }
    });
    // This view has no click handler, so the lookup and cast happen in one call and no reference
    // is kept for unbind.
    target.ivSettingIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_icon, "field 'ivSettingIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_icon, "field 'rlSettingIcon' and method 'OnClickEvent'");
    target.rlSettingIcon = Utils.castView(view, R.id.rl_setting_icon, "field 'rlSettingIcon'", RelativeLayout.class);
    iconLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // The phone text and its row are bound as plain fields with no listener, so tapping the phone
    // row does nothing here.
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.rlSettingPhone = Utils.findRequiredViewAsType(source, R.id.rl_setting_phone, "field 'rlSettingPhone'", RelativeLayout.class);
    target.tvSettingName = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'tvSettingName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_name, "field 'rlSettingName' and method 'OnClickEvent'");
    target.rlSettingName = Utils.castView(view, R.id.rl_setting_name, "field 'rlSettingName'", RelativeLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    target.tvSettingGrade = Utils.findRequiredViewAsType(source, R.id.tv_setting_grade, "field 'tvSettingGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_garde, "field 'rlSettingGarde' and method 'OnClickEvent'");
    target.rlSettingGarde = Utils.castView(view, R.id.rl_setting_garde, "field 'rlSettingGarde'", RelativeLayout.class);
    gradeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    target.tvSettingAddress = Utils.findRequiredViewAsType(source, R.id.tv_setting_address, "field 'tvSettingAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_address, "field 'rlSettingAddress' and method 'OnClickEvent'");
    target.rlSettingAddress = Utils.castView(view, R.id.rl_setting_address, "field 'rlSettingAddress'", RelativeLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    target.tvSettingSchool = Utils.findRequiredViewAsType(source, R.id.tv_setting_school, "field 'tvSettingSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_school, "field 'rlSettingSchool' and method 'OnClickEvent'");
    target.rlSettingSchool = Utils.castView(view, R.id.rl_setting_school, "field 'rlSettingSchool'", RelativeLayout.class);
    schoolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    target.tvSettingBirthday = Utils.findRequiredViewAsType(source, R.id.tv_setting_birthday, "field 'tvSettingBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_birthady, "field 'rlSettingBirthady' and method 'OnClickEvent'");
    target.rlSettingBirthady = Utils.castView(view, R.id.rl_setting_birthady, "field 'rlSettingBirthady'", RelativeLayout.class);
    birthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // The clear row has a click handler but no text field is bound beside it.
    view = Utils.findRequiredView(source, R.id.rl_setting_clear, "field 'rlSettingClear' and method 'OnClickEvent'");
    target.rlSettingClear = Utils.castView(view, R.id.rl_setting_clear, "field 'rlSettingClear'", RelativeLayout.class);
    clearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // The logout text view is both stored in a field and used as a click target.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'OnClickEvent'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickEvent(v);
      }
    });
    // Bound last, after all click targets, with no listener of its own.
    target.ivSettingIconGo = Utils.findRequiredViewAsType(source, R.id.iv_setting_icon_go, "field 'ivSettingIconGo'", ImageView.class);
  }

  /**
   * Subclasses that override this must call the superclass version so these fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call to unbind is caught by the check above.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the old view tree after unbinding.
    target.ivSettingBack = null;
    target.ivSettingIcon = null;
    target.rlSettingIcon = null;
    target.tvSettingPhone = null;
    target.rlSettingPhone = null;
    target.tvSettingName = null;
    target.rlSettingName = null;
    target.tvSettingGrade = null;
    target.rlSettingGarde = null;
    target.tvSettingAddress = null;
    target.rlSettingAddress = null;
    target.tvSettingSchool = null;
    target.rlSettingSchool = null;
    target.tvSettingBirthday = null;
    target.rlSettingBirthady = null;
    target.rlSettingClear = null;
    target.tvLoginOut = null;
    target.ivSettingIconGo = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    iconLayoutView.setOnClickListener(null);
    iconLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    gradeLayoutView.setOnClickListener(null);
    gradeLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    schoolLayoutView.setOnClickListener(null);
    schoolLayoutView = null;
    birthdayLayoutView.setOnClickListener(null);
    birthdayLayoutView = null;
    clearLayoutView.setOnClickListener(null);
    clearLayoutView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
