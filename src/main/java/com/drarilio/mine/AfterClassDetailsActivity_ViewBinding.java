/*
 * Wires the nine views of the after-class details screen into the fields of an
 * AfterClassDetailsActivity, and clears them again. The constructor looks up each view by id under
 * the given root and casts it to the field's type. A missing id or a wrong type fails at once, and
 * the field name is given in the message. unbind() drops its own target reference before nulling
 * the fields, so a binding can be cleared only once.
 */
package com.drarilio.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.widget.CustomViewPager;

public class AfterClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind(). A null value marks the binding as already
   * cleared, which is why a second unbind() throws.
   */
  private AfterClassDetailsActivity target;

  public AfterClassDetailsActivity_ViewBinding(AfterClassDetailsActivity target, View source) {
    this.target = target;

    target.imageViewAfterClassDetailsReturn = Utils.findRequiredViewAsType(source, R.id.image_view_after_class_details_return, "field 'imageViewAfterClassDetailsReturn'", ImageButton.class);
    target.btnAfterClassCarryOut = Utils.findRequiredViewAsType(source, R.id.btn_after_class_carry_out, "field 'btnAfterClassCarryOut'", Button.class);
    target.textViewPreviewContent = Utils.findRequiredViewAsType(source, R.id.text_view_previewContent, "field 'textViewPreviewContent'", TextView.class);
    target.llAfterClassDetails = Utils.findRequiredViewAsType(source, R.id.ll_after_class_details, "field 'llAfterClassDetails'", RecyclerView.class);
    // Looked up without a type check, so this field accepts any View subclass the layout puts
    // under that id.
    target.viewAfterClassDetailsImage = Utils.findRequiredView(source, R.id.view_after_class_details_image, "field 'viewAfterClassDetailsImage'");
    target.pagerAfter = Utils.findRequiredViewAsType(source, R.id.pager_after, "field 'pagerAfter'", CustomViewPager.class);
    target.textViewPageAfterClose = Utils.findRequiredViewAsType(source, R.id.text_view_page_after_close, "field 'textViewPageAfterClose'", TextView.class);
    target.textViewPageAfterNumber = Utils.findRequiredViewAsType(source, R.id.text_view_page_after_number, "field 'textViewPageAfterNumber'", TextView.class);
    target.rlAfterClassDetailsPage = Utils.findRequiredViewAsType(source, R.id.rl_after_class_details_page, "field 'rlAfterClassDetailsPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AfterClassDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later line failed, this binding could not
    // be unbound again.
    this.target = null;

    target.imageViewAfterClassDetailsReturn = null;
    target.btnAfterClassCarryOut = null;
    target.textViewPreviewContent = null;
    target.llAfterClassDetails = null;
    target.viewAfterClassDetailsImage = null;
    target.pagerAfter = null;
    target.textViewPageAfterClose = null;
    target.textViewPageAfterNumber = null;
    target.rlAfterClassDetailsPage = null;
  }
}
