/*
 * Connects the five views of the homework screen to HomeWorkActivity's fields and clears them
 * again. The constructor sets each field from a call that takes source, a view id, a field
 * description and the expected class; unbind nulls the same fields.
 */
package com.drarilio.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private HomeWorkActivity target;

  public HomeWorkActivity_ViewBinding(HomeWorkActivity target, View source) {
    this.target = target;

    target.imageViewHomeworkReturn = Utils.a(source, R.id.image_view_homework_return, "field 'imageViewHomeworkReturn'", ImageButton.class);
    target.radioButtonHomework = Utils.a(source, R.id.radio_button_homework, "field 'radioButtonHomework'", RadioButton.class);
    target.radioButtonAfterClass = Utils.a(source, R.id.radio_button_after_class, "field 'radioButtonAfterClass'", RadioButton.class);
    target.radioGroupHomework = Utils.a(source, R.id.radio_group_homework, "field 'radioGroupHomework'", RadioGroup.class);
    target.flHomeworkContainer = Utils.a(source, R.id.fl_homework_container, "field 'flHomeworkContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeWorkActivity target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewHomeworkReturn = null;
    target.radioButtonHomework = null;
    target.radioButtonAfterClass = null;
    target.radioGroupHomework = null;
    target.flHomeworkContainer = null;
  }
}
