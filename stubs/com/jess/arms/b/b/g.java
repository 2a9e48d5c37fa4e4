// Stand-in for MVPArms' FragmentLifecycleable (kept under the name g): a fragment that hands out the
// subject its lifecycle events are pushed into (by FragmentLifecycle).
package com.jess.arms.b.b;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface g {
    @NonNull
    Subject<FragmentEvent> g_();
}
