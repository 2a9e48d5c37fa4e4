// Stand-in for MVPArms' AppDelegate and the Dagger AppComponent it builds: the app's Application
// creates one in onCreate with its GlobalConfigModule and returns getAppComponent() from
// App.getAppComponent(). It builds the app-wide objects (OkHttp client with the GlobalHttpHandler
// hooks, Retrofit with Gson and RxJava 2, the repository manager, the error handler, the image
// loader, the caches) and registers ActivityLifecycle.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.RepositoryManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppDelegate {
    private final Application application;
    private final GlobalConfigModule config;
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppDelegate(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.application = application;
        this.config = config;
        com.jess.arms.integration.AppManager.getAppManager().init(application);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.getGlobalHttpHandler()));
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, okHttpBuilder);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(config.getGson()))
                .build();
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.getResponseErrorListener())
                .build();
        // The component is built here in the constructor, so getAppComponent returns it even
        // before onCreate; the library builds it in onCreate(Application), and its getAppComponent
        // fails a null check before that.
        this.appComponent = new Component(application, new RepositoryManager(retrofit), rxErrorHandler,
                new com.jess.arms.http.imageloader.ImageLoader(), application.getCacheDir());
    }

    /** Registers the activity lifecycle callbacks; call from Application.onCreate. */
    public void onCreate() {
        // Only ActivityLifecycle is registered here; the library's onCreate also registers its
        // RxLifecycle activity callbacks and component callbacks for memory trimming, and runs the
        // configured app lifecycles.
        application.registerActivityLifecycleCallbacks(
                new ActivityLifecycle(appComponent, config.getFragmentLifecycles()));
    }

    @NonNull
    public com.jess.arms.di.component.AppComponent getAppComponent() {
        return appComponent;
    }

    private static final class Component implements com.jess.arms.di.component.AppComponent {
        private final Application application;
        private final com.jess.arms.integration.IRepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        private final com.jess.arms.http.imageloader.ImageLoader imageLoader;
        private final File cacheFile;
        private final com.jess.arms.integration.cache.Cache<String, Object> extras = new IntelligentCache<>(100);
        private final com.jess.arms.integration.cache.Cache.Factory cacheFactory = new com.jess.arms.integration.cache.Cache.Factory() {
            @Override
            public com.jess.arms.integration.cache.Cache build(CacheType type) {
                return new IntelligentCache<Object>(type.maxSize());
            }
        };

        Component(Application application, com.jess.arms.integration.IRepositoryManager repositoryManager, RxErrorHandler rxErrorHandler,
                  com.jess.arms.http.imageloader.ImageLoader imageLoader, File cacheFile) {
            this.application = application;
            this.repositoryManager = repositoryManager;
            this.rxErrorHandler = rxErrorHandler;
            this.imageLoader = imageLoader;
            this.cacheFile = cacheFile;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public com.jess.arms.integration.AppManager appManager() {
            return com.jess.arms.integration.AppManager.getAppManager();
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public File cacheFile() {
            return cacheFile;
        }

        @Override
        public com.jess.arms.integration.cache.Cache<String, Object> extras() {
            return extras;
        }

        @Override
        public com.jess.arms.integration.cache.Cache.Factory cacheFactory() {
            return cacheFactory;
        }
    }
}
