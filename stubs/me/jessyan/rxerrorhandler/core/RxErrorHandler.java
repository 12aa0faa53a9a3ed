// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served by a registry): only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/** Receives the errors of the presenters' requests and logs them. */
public final class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable throwable) {
        Log.w(TAG, "request failed", throwable);
    }
}
