/*
 * Connects ChangeSchoolActivity's three view fields to the views in its layout and releases them
 * again. The constructor resolves each id in the given source view and assigns the typed view to
 * the target. unbind nulls the same fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class ChangeSchoolActivity_ViewBinding implements Unbinder {
  private ChangeSchoolActivity target;

  public ChangeSchoolActivity_ViewBinding(ChangeSchoolActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error ButterKnife raises when the id is missing or the
    // view has a different type.
    target.imageViewChangeSchoolReturn = Utils.findRequiredViewAsType(source, R.id.image_view_change_school_return, "field 'imageViewChangeSchoolReturn'", ImageButton.class);
    target.textViewChangeSchoolSure = Utils.findRequiredViewAsType(source, R.id.text_view_change_school_sure, "field 'textViewChangeSchoolSure'", TextView.class);
    target.editTextChangeSchool = Utils.findRequiredViewAsType(source, R.id.edit_text_change_school, "field 'editTextChangeSchool'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewChangeSchoolReturn = null;
    target.textViewChangeSchoolSure = null;
    target.editTextChangeSchool = null;
  }
}
