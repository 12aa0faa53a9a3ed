package com.drarilio.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a BaseActivity for the *_MembersInjector classes beside the screens.
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static <P extends IPresenter> void inject(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
