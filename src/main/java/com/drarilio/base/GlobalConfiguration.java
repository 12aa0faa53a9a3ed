package com.drarilio.base;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.f;
import com.jess.arms.a.b.n;
import com.jess.arms.integration.e;

import java.net.Proxy;
import java.util.List;

import okhttp3.OkHttpClient;

public class GlobalConfiguration implements e {
    @Override
    public void a(Context context, n.a_2 builder) {

        // Requests bypass any system proxy. The build() result is discarded, so only the settings
        // on builder1 take effect.
        builder.a(new f.a_2() {
            @Override
            public void a(Context mContext, OkHttpClient.Builder builder1) {
                //这里可以提供一个全局的配置Okhttp的机会
                //不使用系统代理
                builder1
                        .proxy(Proxy.NO_PROXY)
                        .build();
            }
        }).a();
    }

    @Override
    public void a(Context mContext, List<com.jess.arms.base.a.e> lifecycles) {
    }

    @Override
    public void b(Context mContext, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void c(Context mContext, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
