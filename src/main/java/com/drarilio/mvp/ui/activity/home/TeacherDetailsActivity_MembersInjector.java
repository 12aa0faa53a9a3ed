/*
 * Gives a TeacherDetailsActivity its TeacherDetailsPresenter through Dagger's MembersInjector
 * interface. Both create and the constructor keep the provider. Each injectMembers call asks the
 * provider for a presenter and passes the activity and that presenter to
 * PresenterInjector.injectMPresenter.
 */
package com.drarilio.mvp.ui.activity.home;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.TeacherDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailsActivity_MembersInjector implements MembersInjector<TeacherDetailsActivity> {
  private final Provider<TeacherDetailsPresenter> mPresenterProvider;

  public TeacherDetailsActivity_MembersInjector(Provider<TeacherDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherDetailsActivity> create(Provider<TeacherDetailsPresenter> mPresenterProvider) {
    return new TeacherDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailsActivity instance) {
    PresenterInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
