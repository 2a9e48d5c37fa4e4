// Stand-in for MVPArms' FragmentLifecycleable: a fragment that hands out the
// subject its lifecycle events are pushed into (by FragmentLifecycle).
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    @NonNull
    Subject<FragmentEvent> provideLifecycleSubject();
}
