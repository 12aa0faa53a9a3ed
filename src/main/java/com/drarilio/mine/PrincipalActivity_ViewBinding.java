/*
 * Connects PrincipalActivity's view fields to the layout and clears them again. The constructor
 * stores the target and assigns each of its eleven view fields from Utils.a, given the source
 * view, the layout id, a field description and the expected widget class. unbind may run only once
 * after construction: it drops its own reference before clearing the fields, so a second call
 * finds target null and throws IllegalStateException.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class PrincipalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PrincipalActivity target;

  public PrincipalActivity_ViewBinding(PrincipalActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout PrincipalActivity uses, and each class must match the
    // declared field type, since the result is stored straight into that field.
    target.imageViewPrincipalReturn = Utils.a(source, R.id.image_view_principal_return, "field 'imageViewPrincipalReturn'", ImageButton.class);
    target.cbAbnormal = Utils.a(source, R.id.cb_abnormal, "field 'cbAbnormal'", CheckBox.class);
    target.cbCantFindTeacher = Utils.a(source, R.id.cb_cant_find_teacher, "field 'cbCantFindTeacher'", CheckBox.class);
    target.cbHomeworkPrincipal = Utils.a(source, R.id.cb_homework_principal, "field 'cbHomeworkPrincipal'", CheckBox.class);
    target.cbNoHomeworkPrincipal = Utils.a(source, R.id.cb_no_homework_principal, "field 'cbNoHomeworkPrincipal'", CheckBox.class);
    target.cbAdvicesPrincipal = Utils.a(source, R.id.cb_advices_principal, "field 'cbAdvicesPrincipal'", CheckBox.class);
    target.cbAnythingPrincipal = Utils.a(source, R.id.cb_anything_principal, "field 'cbAnythingPrincipal'", CheckBox.class);
    target.editTextAnotherThings = Utils.a(source, R.id.edit_text_another_things, "field 'editTextAnotherThings'", EditText.class);
    target.textViewWordSize = Utils.a(source, R.id.text_view_word_size, "field 'textViewWordSize'", TextView.class);
    target.btnPrincipalCommit = Utils.a(source, R.id.btn_principal_commit, "field 'btnPrincipalCommit'", Button.class);
    target.scrollViewPrincipal = Utils.a(source, R.id.scroll_view_principal, "field 'scrollViewPrincipal'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PrincipalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields is what makes a repeated unbind fail at
    // once instead of clearing twice.
    this.target = null;

    // All eleven fields set in the constructor are reset to null, so the activity must not touch
    // them after unbinding.
    target.imageViewPrincipalReturn = null;
    target.cbAbnormal = null;
    target.cbCantFindTeacher = null;
    target.cbHomeworkPrincipal = null;
    target.cbNoHomeworkPrincipal = null;
    target.cbAdvicesPrincipal = null;
    target.cbAnythingPrincipal = null;
    target.editTextAnotherThings = null;
    target.textViewWordSize = null;
    target.btnPrincipalCommit = null;
    target.scrollViewPrincipal = null;
  }
}
