/*
 * Supplies a SearchActivity with its SearchPresenter through Dagger's MembersInjector interface.
 * The provider is stored at construction, and each injectMembers call asks it for a presenter and
 * passes the activity and that presenter to PresenterInjector.injectMPresenter.
 */
package com.drarilio.mvp.ui.activity.home;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    PresenterInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
