// Stand-in for MVPArms' FragmentLifecycle (with its FragmentDelegate and
// FragmentLifecycleForRxLifecycle): pushes each lifecycle event into a FragmentLifecycleable's
// subject and, for an IFragment, runs the injection hook when it is created, binds ButterKnife to
// the view the base fragment created, runs initData once its activity is created, and registers it
// with the event bus while it lives.
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final com.jess.arms.di.component.AppComponent appComponent;
    private final Map<Fragment, Unbinder> unbinders = new HashMap<>();

    public FragmentLifecycle(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    private static void event(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof com.jess.arms.integration.lifecycle.FragmentLifecycleable) {
            ((com.jess.arms.integration.lifecycle.FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        event(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment iFragment = (IFragment) f;
            if (iFragment.useEventBus()) {
                com.jess.arms.integration.EventBusManager.getInstance().register(f);
            }
            iFragment.setupFragmentComponent(appComponent);
        }
        event(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof IFragment && v != null) {
            unbinders.put(f, ButterKnife.bind(f, v));
        }
        event(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Unbinder unbinder = unbinders.remove(f);
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            // An IllegalStateException from unbind is not caught in this stub, unlike MVPArms'
            // FragmentDelegate, which catches and logs it.
            unbinder.unbind();
        }
        event(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            com.jess.arms.integration.EventBusManager.getInstance().unregister(f);
        }
        event(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        event(f, FragmentEvent.DETACH);
    }
}
