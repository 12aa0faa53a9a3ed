// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Registered by the application: injects each IActivity (inside super.onCreate, so before
 * initView), registers its event-bus subscribers, tracks it in AppManager, adds the fragment
 * callbacks to its FragmentManager and feeds its lifecycle subject.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final AppComponent mAppComponent;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, AppComponent appComponent, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mAppComponent = appComponent;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every created activity is added to the list, unlike MVPArms, which skips an activity
        // whose intent sets its extra for staying out of the list.
        mAppManager.addActivity(activity);
        emit(activity, ActivityEvent.CREATE);
        if (activity instanceof IActivity) {
            if (((IActivity) activity).useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            ((IActivity) activity).setupActivityComponent(mAppComponent);
        }
        if (activity instanceof FragmentActivity && (!(activity instanceof IActivity) || ((IActivity) activity).useFragment())) {
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This only emits the event, while MVPArms also stores the resumed activity as
        // AppManager's current activity here.
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        emit(activity, ActivityEvent.DESTROY);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBusManager.getInstance().unregister(activity);
        }
        mAppManager.removeActivity(activity);
    }

    private void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
