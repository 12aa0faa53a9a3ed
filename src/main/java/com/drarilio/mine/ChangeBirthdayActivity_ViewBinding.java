/*
 * Attaches the back button, the confirm text and the date picker of a ChangeBirthdayActivity to
 * its fields by id. Each view is checked against the field's type, so a layout lacking one of them
 * fails at construction. unbind() nulls all three fields after clearing its own target reference,
 * so calling it a second time throws IllegalStateException.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.CustomDatePicker;

public class ChangeBirthdayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and the first unbind(). It is null afterwards.
   */
  private ChangeBirthdayActivity target;

  public ChangeBirthdayActivity_ViewBinding(ChangeBirthdayActivity target, View source) {
    this.target = target;

    target.imageViewChangeBirthdayReturn = Utils.findRequiredViewAsType(source, R.id.image_view_change_birthday_return, "field 'imageViewChangeBirthdayReturn'", ImageButton.class);
    target.textViewChangeBirthdaySure = Utils.findRequiredViewAsType(source, R.id.text_view_change_birthday_sure, "field 'textViewChangeBirthdaySure'", TextView.class);
    // The picker is cast to CustomDatePicker, so the layout must use that class under this id.
    target.datePickerChangeBirthday = Utils.findRequiredViewAsType(source, R.id.date_picker_change_birthday, "field 'datePickerChangeBirthday'", CustomDatePicker.class);
  }

  @Override
  public void unbind() {
    ChangeBirthdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewChangeBirthdayReturn = null;
    target.textViewChangeBirthdaySure = null;
    target.datePickerChangeBirthday = null;
  }
}
