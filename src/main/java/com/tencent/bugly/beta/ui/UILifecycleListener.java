/*
 * Callback interface whose six methods match the Android lifecycle stages, each receiving a
 * context, a view and a resource object of type T.
 */
package com.tencent.bugly.beta.ui;

import android.content.Context;
import android.view.View;

public abstract interface UILifecycleListener<T> {

    public abstract void onCreate(Context context, View view, T resInfo);

    public abstract void onStart(Context context, View view, T resInfo);

    public abstract void onResume(Context context, View view, T resInfo);

    public abstract void onPause(Context context, View view, T resInfo);

    public abstract void onStop(Context context, View view, T resInfo);

    public abstract void onDestroy(Context context, View view, T resInfo);
}
