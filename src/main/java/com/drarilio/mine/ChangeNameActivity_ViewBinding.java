/*
 * Binding counterpart for ChangeNameActivity: the constructor fills its three fields through
 * Utils.a, and unbind nulls them once, throwing IllegalStateException if called again.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    this.target = target;

    target.imageViewChangeNameReturn = Utils.a(source, R.id.image_view_change_name_return, "field 'imageViewChangeNameReturn'", ImageButton.class);
    target.textViewChangeNameSure = Utils.a(source, R.id.text_view_change_name_sure, "field 'textViewChangeNameSure'", TextView.class);
    target.editTextChangeName = Utils.a(source, R.id.edit_text_change_name, "field 'editTextChangeName'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any second call.
    this.target = null;

    target.imageViewChangeNameReturn = null;
    target.textViewChangeNameSure = null;
    target.editTextChangeName = null;
  }
}
