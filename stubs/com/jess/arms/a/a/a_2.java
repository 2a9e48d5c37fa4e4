// Stand-in for MVPArms' AppComponent (me.jessyan:arms, kept here under the name a_2 that most of
// the code calls it by). It hands the app-wide objects to every screen's Dagger component; the
// instance is built by AppDelegate and reached through App.getAppComponent().
package com.jess.arms.a.a;

import android.app.Application;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface a_2 {
    /** The application. */
    Application a();

    /** The activity stack manager. */
    com.jess.arms.b.d b();

    /** The Retrofit service cache. */
    com.jess.arms.b.i c();

    /** The error handler built with the app's ResponseErrorListener. */
    RxErrorHandler d();

    /** The image loader. */
    com.jess.arms.http.imageloader.c e();

    /** The app's cache directory. */
    File h();

    /** App-wide extras (a cache whose "Keep=" keys are never evicted). */
    com.jess.arms.b.a.a_2<String, Object> i();

    /** The factory of the per-screen caches. */
    com.jess.arms.b.a.a_2.a j();
}
