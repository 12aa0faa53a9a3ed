package com.drarilio.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One main-thread Handler for the app: post() queues a task to run after the current one, remove()
 * drops it if it has not run yet.
 */
public class HandlerHelper {
    private static final HandlerHelper INSTANCE = new HandlerHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHelper() {
    }

    public static HandlerHelper getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void remove(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
