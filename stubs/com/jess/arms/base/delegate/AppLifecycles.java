// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/** Hooks a ConfigModule may add to the application's own lifecycle. */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
