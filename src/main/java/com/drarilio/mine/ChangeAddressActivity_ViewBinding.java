/*
 * Attaches the back button, the confirm text and the address edit box of a ChangeAddressActivity
 * to its fields by id, checking each view's type. unbind() nulls all three fields. It clears its
 * own target reference first, so a second call throws IllegalStateException instead of touching
 * the activity again.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(). This null check is what stops a
   * repeated unbind.
   */
  private ChangeAddressActivity target;

  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target, View source) {
    this.target = target;

    target.imageViewChangeAddressReturn = Utils.findRequiredViewAsType(source, R.id.image_view_change_address_return, "field 'imageViewChangeAddressReturn'", ImageButton.class);
    target.textViewChangeAddressSure = Utils.findRequiredViewAsType(source, R.id.text_view_change_address_sure, "field 'textViewChangeAddressSure'", TextView.class);
    target.editTextChangeAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_change_address, "field 'editTextChangeAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewChangeAddressReturn = null;
    target.textViewChangeAddressSure = null;
    target.editTextChangeAddress = null;
  }
}
