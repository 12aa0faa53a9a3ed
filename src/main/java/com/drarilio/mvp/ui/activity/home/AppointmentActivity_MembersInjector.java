package com.drarilio.mvp.ui.activity.home;

import a.b_2;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.AppointmentPresenter;

import javax.a.a_2;

/**
 * Sets AppointmentActivity's presenter when members are injected.
 */
public final class AppointmentActivity_MembersInjector implements b_2<AppointmentActivity> {
  private final a_2<AppointmentPresenter> mPresenterProvider;

  public AppointmentActivity_MembersInjector(a_2<AppointmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<AppointmentActivity> create(
      a_2<AppointmentPresenter> mPresenterProvider) {
    return new AppointmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentActivity instance) {
    // The provider is read on each injectMembers call, not when this injector is built.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.b());
  }
}
