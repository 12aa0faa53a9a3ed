/*
 * Supplies an AppointmentActivity with its presenter during injection. The constructor and create
 * only hold the Provider. Each injectMembers call requests the presenter from it and passes it,
 * with the activity, to PresenterInjector.injectPresenter.
 */
package com.drarilio.mvp.ui.activity.home;

import dagger.MembersInjector;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.AppointmentPresenter;

import javax.inject.Provider;

public final class AppointmentActivity_MembersInjector implements MembersInjector<AppointmentActivity> {
  private final Provider<AppointmentPresenter> mPresenterProvider;

  public AppointmentActivity_MembersInjector(Provider<AppointmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointmentActivity> create(
      Provider<AppointmentPresenter> mPresenterProvider) {
    return new AppointmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
