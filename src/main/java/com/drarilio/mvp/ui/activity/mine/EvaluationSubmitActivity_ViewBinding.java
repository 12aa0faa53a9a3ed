/*
 * Connects EvaluationSubmitActivity's @BindView fields to views in the inflated layout and routes
 * the back icon and submit button to onClickEvent. Each lookup fails fast if the id is absent or
 * the view has the wrong type. unbind reverses all of this by clearing the target, every field and
 * both listeners, and a second call throws IllegalStateException.
 */
package com.drarilio.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilio.R;
import com.drarilio.mvp.ui.widget.FlowRadioGroup;

public class EvaluationSubmitActivity_ViewBinding implements Unbinder {
  private EvaluationSubmitActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View backView;

  private View submitView;

  @UiThread
  public EvaluationSubmitActivity_ViewBinding(final EvaluationSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_submit_back, "field 'ivSubmitBack' and method 'onClickEvent'");
    target.ivSubmitBack = Utils.castView(view, R.id.iv_submit_back, "field 'ivSubmitBack'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still being dispatched, so rapid double taps reach onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ivSubmitIcon = Utils.findRequiredViewAsType(source, R.id.iv_submit_icon, "field 'ivSubmitIcon'", ImageView.class);
    target.tvSubmitName = Utils.findRequiredViewAsType(source, R.id.tv_submit_name, "field 'tvSubmitName'", TextView.class);
    target.tvSubmitZhou = Utils.findRequiredViewAsType(source, R.id.tv_submit_zhou, "field 'tvSubmitZhou'", TextView.class);
    target.arbSubmit = Utils.findRequiredViewAsType(source, R.id.arb_submit, "field 'arbSubmit'", AppCompatRatingBar.class);
    target.flSubmit = Utils.findRequiredViewAsType(source, R.id.fl_submit, "field 'flSubmit'", FlowRadioGroup.class);
    target.etSubmit = Utils.findRequiredViewAsType(source, R.id.et_submit, "field 'etSubmit'", EditText.class);
    // The submit button is looked up after the other fields; it needs the same lookup, cast and
    // listener steps as the back icon.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickEvent'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationSubmitActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a partial failure below leaves this binding
    // marked as unbound.
    this.target = null;

    target.ivSubmitBack = null;
    target.ivSubmitIcon = null;
    target.tvSubmitName = null;
    target.tvSubmitZhou = null;
    target.arbSubmit = null;
    target.flSubmit = null;
    target.etSubmit = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer call into the finished activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
