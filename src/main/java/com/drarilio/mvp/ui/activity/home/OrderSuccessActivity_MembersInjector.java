/*
 * Supplies the presenter to an OrderSuccessActivity. The stored Provider is asked for an instance
 * on each injectMembers call, and PresenterInjector places that instance on the activity.
 */
package com.drarilio.mvp.ui.activity.home;

import dagger.MembersInjector;

import com.drarilio.base.PresenterInjector;
import com.drarilio.mvp.presenter.home.OrderSuccessPresenter;

import javax.inject.Provider;

public final class OrderSuccessActivity_MembersInjector implements MembersInjector<OrderSuccessActivity> {
    private final Provider<OrderSuccessPresenter> mPresenterProvider;

    public OrderSuccessActivity_MembersInjector(Provider<OrderSuccessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderSuccessActivity> create(Provider<OrderSuccessPresenter> mPresenterProvider) {
        return new OrderSuccessActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(OrderSuccessActivity instance) {
        // A new get() on every call means each injected activity receives whatever the provider
        // yields at that moment.
        PresenterInjector.injectPresenter(instance, this.mPresenterProvider.get());
    }
}
