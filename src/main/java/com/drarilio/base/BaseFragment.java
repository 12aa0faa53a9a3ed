/*
 * Abstract fragment base that mirrors the activity base. It offers a fragment-scoped cache built
 * on first use, an Rx lifecycle subject and a presenter that may be injected. It also holds the
 * host context between onAttach and onDetach. Creating the view is left to the subclass's
 * initView, and the presenter is destroyed in onDestroy.
 */
package com.drarilio.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * mvp fragment
 */
public abstract class BaseFragment<P extends com.jess.arms.mvp.IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    protected final String tag = this.getClass().getSimpleName();
    private com.jess.arms.integration.cache.Cache<String, Object> cache;
    protected @Inject @Nullable
    P presenter;
    /**
     * Non-null only from onAttach until onDetach.
     */
    protected Context context;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    public synchronized com.jess.arms.integration.cache.Cache<String, Object> provideCache() {
        if (this.cache == null) {
            // The component comes from getActivity(), so the first call must happen while the
            // fragment is attached.
            this.cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.getActivity()).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }

        return this.cache;
    }

    @Override
    @NonNull
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {

        super.onDetach();
        this.context = null;
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View creation is delegated to initView(...). A null return leaves the fragment without UI.
        return this.initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if(this.presenter != null) {
            this.presenter.onDestroy();
        }
        // Clearing the presenter stops the destroyed fragment from holding it.
        this.presenter = null;
    }

}
