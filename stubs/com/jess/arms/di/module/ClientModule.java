// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;

public abstract class ClientModule {
    /** Lets the app configure the OkHttpClient the repository manager uses. */
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }
}
