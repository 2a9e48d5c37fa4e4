// Stand-in for MVPArms' ActivityLifecycleable (kept under the name d): an object that hands out the
// subject its activity lifecycle events are pushed into (by ActivityLifecycle), so that
// RxLifecycleUtils can end subscriptions with it.
package com.jess.arms.b.b;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface d {
    @NonNull
    Subject<ActivityEvent> g_();
}
