// Stand-in for MVPArms' ActivityLifecycleable: an object that hands out the
// subject its activity lifecycle events are pushed into (by ActivityLifecycle), so that
// RxLifecycleUtils can end subscriptions with it.
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface ActivityLifecycleable {
    @NonNull
    Subject<ActivityEvent> provideLifecycleSubject();
}
