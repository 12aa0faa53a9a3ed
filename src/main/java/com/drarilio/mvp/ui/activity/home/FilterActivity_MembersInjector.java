/*
 * Dagger member injector for FilterActivity. Each injectMembers call takes a FilterPresenter from
 * the provider and passes it with the activity to PresenterInjector.injectMPresenter. create is a
 * static factory with the same effect as the constructor.
 */
package com.drarilio.mvp.ui.activity.home;

import dagger.MembersInjector;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.FilterPresenter;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterPresenter> mPresenterProvider;

  /** Constructs a new {@link FilterActivity_MembersInjector}. */
  public FilterActivity_MembersInjector(Provider<FilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterPresenter> mPresenterProvider) {
    return new FilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // A presenter is requested from the provider on every call.
    PresenterInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
