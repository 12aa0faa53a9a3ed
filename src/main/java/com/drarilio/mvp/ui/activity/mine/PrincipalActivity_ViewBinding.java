/*
 * Connects the nine view fields of PrincipalActivity to views in its layout and later clears them.
 * The constructor looks up a back image, six check boxes, a text input and a commit text by
 * resource id and writes each one straight into the activity's field. unbind reverses this once,
 * nulling each field and its own target reference.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PrincipalActivity_ViewBinding implements Unbinder {
  private PrincipalActivity target;

  /**
   * Runs on the UI thread. source is the root searched for each id, so a layout that lacks any of
   * these ids fails here rather than when the field is first used.
   */
  @UiThread
  public PrincipalActivity_ViewBinding(PrincipalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name only labels that error.
    target.ivPrincipalBack = Utils.findRequiredViewAsType(source, R.id.iv_principal_back, "field 'ivPrincipalBack'", ImageView.class);
    target.cbAbnormal = Utils.findRequiredViewAsType(source, R.id.cb_abnormal, "field 'cbAbnormal'", CheckBox.class);
    target.cbCantFindTeacher = Utils.findRequiredViewAsType(source, R.id.cb_cant_find_teacher, "field 'cbCantFindTeacher'", CheckBox.class);
    target.cbHomeworkPrincipal = Utils.findRequiredViewAsType(source, R.id.cb_homework_principal, "field 'cbHomeworkPrincipal'", CheckBox.class);
    target.cbNoHomeworkPrincipal = Utils.findRequiredViewAsType(source, R.id.cb_no_homework_principal, "field 'cbNoHomeworkPrincipal'", CheckBox.class);
    target.cbAdvicesPrincipal = Utils.findRequiredViewAsType(source, R.id.cb_advices_principal, "field 'cbAdvicesPrincipal'", CheckBox.class);
    target.cbAnythingPrincipal = Utils.findRequiredViewAsType(source, R.id.cb_anything_principal, "field 'cbAnythingPrincipal'", CheckBox.class);
    target.etAnotherThings = Utils.findRequiredViewAsType(source, R.id.et_another_things, "field 'etAnotherThings'", EditText.class);
    target.tvPrincipalCommit = Utils.findRequiredViewAsType(source, R.id.tv_principal_commit, "field 'tvPrincipalCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrincipalActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrincipalBack = null;
    target.cbAbnormal = null;
    target.cbCantFindTeacher = null;
    target.cbHomeworkPrincipal = null;
    target.cbNoHomeworkPrincipal = null;
    target.cbAdvicesPrincipal = null;
    target.cbAnythingPrincipal = null;
    target.etAnotherThings = null;
    target.tvPrincipalCommit = null;
  }
}
