// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application named in the manifest. It applies the ConfigModules named in the application's
 * meta-data (value "ConfigModule"), builds the AppComponent by hand and registers the activity
 * and fragment callbacks that set up the screens.
 */
public class BaseApplication extends Application {
    /** Every ApiService method takes its full URL, so Retrofit's base URL is only a placeholder. */
    private static final String BASE_URL = "http://127.0.0.1/";
    private AppComponent mAppComponent;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // ConfigModules are read in onCreate, and AppLifecycles get only onCreate and onTerminate;
        // the library reads modules in attachBaseContext and forwards attachBaseContext to each.
        List<ConfigModule> modules = parseModules();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
            module.injectAppLifecycle(this, mAppLifecycles);
            module.injectActivityLifecycle(this, activityLifecycles);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        mAppComponent = buildAppComponent(builder.build());
        fragmentLifecycles.add(0, new FragmentLifecycle(mAppComponent));
        registerActivityLifecycleCallbacks(new ActivityLifecycle(mAppComponent.appManager(), mAppComponent, fragmentLifecycles));
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycles : mAppLifecycles) {
            lifecycles.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycles : mAppLifecycles) {
            lifecycles.onTerminate(this);
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private List<ConfigModule> parseModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    if ("ConfigModule".equals(appInfo.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to create ConfigModule", e);
        }
        return modules;
    }

    private AppComponent buildAppComponent(GlobalConfigModule config) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(this, okHttpBuilder);
        }
        final Gson gson = new Gson();
        // Only the OkHttp hook of GlobalConfigModule is applied; its base URL and its Gson and
        // Retrofit configurations are ignored, unlike the library.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        final RxErrorHandler rxErrorHandler = new RxErrorHandler();
        final ImageLoader imageLoader = new ImageLoader();
        final AppManager appManager = AppManager.getAppManager().init(this);
        return new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public Cache.Factory cacheFactory() {
                // A cache factory set in GlobalConfigModule is not used here, unlike the library.
                return LruCache.FACTORY;
            }
        };
    }
}
