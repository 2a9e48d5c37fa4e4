// Stand-in for MVPArms' RxLifecycleUtils (kept under the name j): ends a subscription with the
// lifecycle of the view, an ActivityLifecycleable or FragmentLifecycleable (see
// ActivityLifecycle / FragmentLifecycle, which push the events).
package com.jess.arms.c;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class j {
    private j() {
    }

    /** bindToLifecycle: until the event that ends the phase the view is in when subscribed. */
    public static <T> LifecycleTransformer<T> a(@NonNull com.jess.arms.mvp.c view) {
        if (view instanceof com.jess.arms.b.b.d) {
            return RxLifecycleAndroid.bindActivity(((com.jess.arms.b.b.d) view).g_());
        }
        if (view instanceof com.jess.arms.b.b.g) {
            return RxLifecycleAndroid.bindFragment(((com.jess.arms.b.b.g) view).g_());
        }
        throw new IllegalArgumentException(view + " is neither ActivityLifecycleable nor FragmentLifecycleable");
    }
}
