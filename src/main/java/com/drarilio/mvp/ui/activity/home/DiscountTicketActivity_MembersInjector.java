/*
 * Dagger member injector for DiscountTicketActivity. It holds a provider of
 * DiscountTicketPresenter, asks it for a presenter on each injectMembers call, and passes that
 * presenter with the activity to PresenterInjector.injectMPresenter. create is a static factory
 * that does the same as the constructor.
 */
package com.drarilio.mvp.ui.activity.home;

import dagger.MembersInjector;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.DiscountTicketPresenter;

import javax.inject.Provider;

public final class DiscountTicketActivity_MembersInjector
    implements MembersInjector<DiscountTicketActivity> {
  private final Provider<DiscountTicketPresenter> mPresenterProvider;

  /**
   * Constructs a new {@link DiscountTicketActivity_MembersInjector}.
   */
  public DiscountTicketActivity_MembersInjector(
      Provider<DiscountTicketPresenter>
          mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountTicketActivity> create(
      Provider<DiscountTicketPresenter>
          mPresenterProvider) {
    return new DiscountTicketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountTicketActivity instance) {
    // The provider is called on every injection, so whether instances are shared depends on how
    // the provider is bound.
    PresenterInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
