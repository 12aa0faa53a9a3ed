/*
 * Connects HomeworkItemActivity's fields to the views of its inflated layout and sends clicks on
 * the back icon and the finish button to onClickEvent. The constructor finds each required view by
 * id, casts it to the field's type and stores it in the activity; unbind reverses this by clearing
 * the fields and removing the two click listeners. unbind works once only, since target is set to
 * null on the first call.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;

public class HomeworkItemActivity_ViewBinding implements Unbinder {
  private HomeworkItemActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been cleared.
   */
  private View ivHomeDetailsBackView;

  /**
   * Kept for the same reason, for the finish button.
   */
  private View btnCarryOutView;

  @UiThread
  public HomeworkItemActivity_ViewBinding(final HomeworkItemActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method when the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_home_details_back, "field 'ivHomeDetailsBack' and method 'onClickEvent'");
    target.ivHomeDetailsBack = Utils.castView(view, R.id.iv_home_details_back, "field 'ivHomeDetailsBack'", ImageView.class);
    ivHomeDetailsBackView = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so onClickEvent does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvHomeContent = Utils.findRequiredViewAsType(source, R.id.tv_homeContent, "field 'tvHomeContent'", TextView.class);
    target.viewHomeWorkDetails = Utils.findRequiredView(source, R.id.view_home_work_details, "field 'viewHomeWorkDetails'");
    target.rvWorkDetails = Utils.findRequiredViewAsType(source, R.id.rv_work_details, "field 'rvWorkDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_carry_out, "field 'btnCarryOut' and method 'onClickEvent'");
    target.btnCarryOut = Utils.castView(view, R.id.btn_carry_out, "field 'btnCarryOut'", Button.class);
    btnCarryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvWorkDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_details_title, "field 'tvWorkDetailsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkItemActivity target = this.target;
    // A second unbind throws instead of quietly running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeDetailsBack = null;
    target.tvHomeContent = null;
    target.viewHomeWorkDetails = null;
    target.rvWorkDetails = null;
    target.btnCarryOut = null;
    target.tvWorkDetailsTitle = null;

    // Listeners are removed from the stored views so they no longer hold the activity after
    // unbinding.
    ivHomeDetailsBackView.setOnClickListener(null);
    ivHomeDetailsBackView = null;
    btnCarryOutView.setOnClickListener(null);
    btnCarryOutView = null;
  }
}
