/*
 * Finds the nine views of the details layout by id and stores them in the activity's fields, and
 * clears them again on unbind. Each lookup is required, and its message string names the field it
 * fills when the view is absent or of the wrong type.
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

public class HomeWorkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity is held only between the constructor and unbind.
   */
  private HomeWorkDetailsActivity target;

  public HomeWorkDetailsActivity_ViewBinding(HomeWorkDetailsActivity target, View source) {
    this.target = target;

    target.imageViewHomeworkDetailsReturn = Utils.findRequiredViewAsType(source, R.id.image_view_homework_details_return, "field 'imageViewHomeworkDetailsReturn'", ImageButton.class);
    target.textViewHomeContent = Utils.findRequiredViewAsType(source, R.id.text_view_homeContent, "field 'textViewHomeContent'", TextView.class);
    target.btnCarryOut = Utils.findRequiredViewAsType(source, R.id.btn_carry_out, "field 'btnCarryOut'", Button.class);
    target.llHomeworkDetails = Utils.findRequiredViewAsType(source, R.id.ll_homework_details, "field 'llHomeworkDetails'", RecyclerView.class);
    target.prlHomeworkDetailsTitle = Utils.findRequiredViewAsType(source, R.id.prl_homework_details_title, "field 'prlHomeworkDetailsTitle'", RelativeLayout.class);
    target.textViewPageClose = Utils.findRequiredViewAsType(source, R.id.text_view_page_close, "field 'textViewPageClose'", TextView.class);
    target.textViewPageNumber = Utils.findRequiredViewAsType(source, R.id.text_view_page_number, "field 'textViewPageNumber'", TextView.class);
    target.rlHomeworkDetailsPage = Utils.findRequiredViewAsType(source, R.id.rl_homework_details_page, "field 'rlHomeworkDetailsPage'", RelativeLayout.class);
    // viewHomeWorkDetails is kept as a plain View, so this lookup does not cast it.
    target.viewHomeWorkDetails = Utils.findRequiredView(source, R.id.view_home_work_details, "field 'viewHomeWorkDetails'");
  }

  @Override
  public void unbind() {
    HomeWorkDetailsActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the local copy is then used to set each bound field to null.
    this.target = null;

    target.imageViewHomeworkDetailsReturn = null;
    target.textViewHomeContent = null;
    target.btnCarryOut = null;
    target.llHomeworkDetails = null;
    target.prlHomeworkDetailsTitle = null;
    target.textViewPageClose = null;
    target.textViewPageNumber = null;
    target.rlHomeworkDetailsPage = null;
    target.viewHomeWorkDetails = null;
  }
}
