// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.integration;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Hands subscribers and events to AndroidEventBus (org.simple.eventbus) and, for classes with
 * greenrobot @Subscribe methods, to greenrobot's EventBus too.
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        org.simple.eventbus.EventBus.getDefault().register(subscriber);
        if (haveGreenrobotAnnotation(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        org.simple.eventbus.EventBus.getDefault().unregister(subscriber);
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        org.simple.eventbus.EventBus.getDefault().post(event);
        // Greenrobot gets the event only when some subscriber takes its type, so no
        // NoSubscriberEvent is posted from here, while MVPArms posts to greenrobot whenever that
        // library is present.
        if (org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(event.getClass())) {
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    private boolean haveGreenrobotAnnotation(Object subscriber) {
        for (Class<?> clazz = subscriber.getClass(); clazz != null && !clazz.getName().startsWith("android."); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
