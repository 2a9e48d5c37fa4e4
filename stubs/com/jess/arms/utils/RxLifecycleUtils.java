// Stand-in for MVPArms' RxLifecycleUtils: ends a subscription with the
// lifecycle of the view, an ActivityLifecycleable or FragmentLifecycleable (see
// ActivityLifecycle / FragmentLifecycle, which push the events).
package com.jess.arms.utils;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** until the event that ends the phase the view is in when subscribed. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull com.jess.arms.mvp.IView view) {
        if (view instanceof com.jess.arms.integration.lifecycle.ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((com.jess.arms.integration.lifecycle.ActivityLifecycleable) view).provideLifecycleSubject());
        }
        if (view instanceof com.jess.arms.integration.lifecycle.FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((com.jess.arms.integration.lifecycle.FragmentLifecycleable) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException(view + " is neither ActivityLifecycleable nor FragmentLifecycleable");
    }
}
