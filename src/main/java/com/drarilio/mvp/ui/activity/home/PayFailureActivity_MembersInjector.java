/*
 * Hands a PayFailurePresenter to a PayFailureActivity. It takes the presenter from the stored
 * Provider on each injectMembers call and assigns it through PresenterInjector.
 */
package com.drarilio.mvp.ui.activity.home;

import dagger.MembersInjector;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.PayFailurePresenter;

import javax.inject.Provider;

public final class PayFailureActivity_MembersInjector implements MembersInjector<PayFailureActivity> {
    private final Provider<PayFailurePresenter> mPresenterProvider;

    public PayFailureActivity_MembersInjector(Provider<PayFailurePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory equal to the constructor, for callers that want the MembersInjector interface
     * type.
     */
    public static MembersInjector<PayFailureActivity> create(Provider<PayFailurePresenter> mPresenterProvider) {
        return new PayFailureActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(PayFailureActivity instance) {
        PresenterInjector.injectPresenter(instance, this.mPresenterProvider.get());
    }
}
