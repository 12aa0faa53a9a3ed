/*
 * Framework configuration module that changes the shared OkHttp client so requests skip any system
 * proxy. The app, activity and fragment lifecycle hooks add nothing.
 */
package com.drarilio.base;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.net.Proxy;
import java.util.List;

import okhttp3.OkHttpClient;

public class GlobalConfiguration implements ConfigModule {
    /**
     * Receives the global config builder; only the OkHttp settings are changed here.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // Requests bypass any system proxy. The build() result is discarded, so only the settings
        // on okHttpBuilder take effect.
        builder.okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
            @Override
            public void configOkhttp(Context mContext, OkHttpClient.Builder okHttpBuilder) {
                //这里可以提供一个全局的配置Okhttp的机会
                //不使用系统代理
                okHttpBuilder
                        .proxy(Proxy.NO_PROXY)
                        .build();
            }
        }).build();
    }

    @Override
    public void injectAppLifecycle(Context mContext, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context mContext, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context mContext, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
