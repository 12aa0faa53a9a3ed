/*
 * Binds LoginActivity's views from a source view, wires four of them to onClickEvent, and undoes
 * all of it in unbind. The constructor looks up each id and assigns the target's fields. For each
 * clickable view it keeps the view in its own field and sets a DebouncingOnClickListener that
 * forwards to target.onClickEvent. unbind clears the target reference first, nulls every bound
 * field, then removes those four listeners.
 */
package com.drarilio;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by the first unbind; unbind uses the null to detect a second
   * call.
   */
  private LoginActivity target;

  private View imageViewLoginReturnView;

  private View textViewServiceInformationView;

  private View btnLoginView;

  private View textViewGetNumberView;

  /**
   * The four clickable ids go through Utils.findRequiredView, whose message names both the field
   * and onClickEvent. The other five views get no listener, so clicks on them never reach
   * onClickEvent.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view_login_return, "field 'imageViewLoginReturn' and method 'onClickEvent'");
    target.imageViewLoginReturn = Utils.b(view, R.id.image_view_login_return, "field 'imageViewLoginReturn'", ImageView.class);
    imageViewLoginReturnView = view;
    // Each listener forwards the clicked view itself, so onClickEvent tells the four apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.editTextPhoneNumber = Utils.a(source, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'", EditText.class);
    target.editTextYanzhengmaNumber = Utils.a(source, R.id.edit_text_yanzhengma_number, "field 'editTextYanzhengmaNumber'", EditText.class);
    target.checkBoxLogin = Utils.a(source, R.id.check_box_login, "field 'checkBoxLogin'", CheckBox.class);
    target.textViewAgree = Utils.a(source, R.id.text_view_agree, "field 'textViewAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_service_information, "field 'textViewServiceInformation' and method 'onClickEvent'");
    target.textViewServiceInformation = Utils.b(view, R.id.text_view_service_information, "field 'textViewServiceInformation'", TextView.class);
    textViewServiceInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickEvent'");
    target.btnLogin = Utils.b(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_get_number, "field 'textViewGetNumber' and method 'onClickEvent'");
    target.textViewGetNumber = Utils.b(view, R.id.text_view_get_number, "field 'textViewGetNumber'", TextView.class);
    textViewGetNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.rlLoginTwo = Utils.a(source, R.id.rl_login_two, "field 'rlLoginTwo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing, since the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewLoginReturn = null;
    target.editTextPhoneNumber = null;
    target.editTextYanzhengmaNumber = null;
    target.checkBoxLogin = null;
    target.textViewAgree = null;
    target.textViewServiceInformation = null;
    target.btnLogin = null;
    target.textViewGetNumber = null;
    target.rlLoginTwo = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // nulled just above.
    imageViewLoginReturnView.setOnClickListener(null);
    imageViewLoginReturnView = null;
    textViewServiceInformationView.setOnClickListener(null);
    textViewServiceInformationView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    textViewGetNumberView.setOnClickListener(null);
    textViewGetNumberView = null;
  }
}
