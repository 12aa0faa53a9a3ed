/*
 * Injects FreeTrialActivity by taking a FreeTrialPresenter from the provider and passing it with
 * the activity to PresenterInjector.inject; get() is called once for each injectMembers call.
 */
package com.drarilio.mvp.ui.activity.home;

import dagger.MembersInjector;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.FreeTrialPresenter;

import javax.inject.Provider;

/**
 * Holds only the presenter provider given at construction; create is a static factory that returns
 * a new injector.
 */
public final class FreeTrialActivity_MembersInjector implements MembersInjector<FreeTrialActivity> {
  private final Provider<FreeTrialPresenter> mPresenterProvider;

  public FreeTrialActivity_MembersInjector(Provider<FreeTrialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeTrialActivity> create(
      Provider<FreeTrialPresenter> mPresenterProvider) {
    return new FreeTrialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeTrialActivity instance) {
    PresenterInjector.inject(instance, mPresenterProvider.get());
  }
}
