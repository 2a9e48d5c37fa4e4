// Stand-in for MVPArms' AppComponent (me.jessyan:arms). It hands the app-wide objects to every
// screen's Dagger component; the instance is built by AppDelegate and reached through
// App.getAppComponent().
package com.jess.arms.di.component;

import android.app.Application;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    /** The application. */
    Application application();

    /** The activity stack manager. */
    com.jess.arms.integration.AppManager appManager();

    /** The Retrofit service cache. */
    com.jess.arms.integration.IRepositoryManager repositoryManager();

    /** The error handler built with the app's ResponseErrorListener. */
    RxErrorHandler rxErrorHandler();

    /** The image loader. */
    com.jess.arms.http.imageloader.ImageLoader imageLoader();

    /** The app's cache directory. */
    File cacheFile();

    /** App-wide extras (a cache whose "Keep=" keys are never evicted). */
    com.jess.arms.integration.cache.Cache<String, Object> extras();

    /** The factory of the per-screen caches. */
    com.jess.arms.integration.cache.Cache.Factory cacheFactory();
}
