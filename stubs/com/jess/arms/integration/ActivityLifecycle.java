// Stand-in for MVPArms' ActivityLifecycle (with its ActivityDelegate and
// ActivityLifecycleForRxLifecycle): keeps AppManager's activity list and current activity, pushes
// each lifecycle event into an ActivityLifecycleable's subject, runs an IActivity's injection hook
// during its super.onCreate (the base activity sets the layout, binds the views and runs initData
// itself afterwards), registers it with the event bus, and registers FragmentLifecycle plus the
// app's fragment callbacks on each FragmentActivity.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final com.jess.arms.di.component.AppComponent appComponent;
    private final List<FragmentManager.FragmentLifecycleCallbacks> appFragmentLifecycles;
    private final FragmentLifecycle fragmentLifecycle;

    public ActivityLifecycle(com.jess.arms.di.component.AppComponent appComponent,
                             List<FragmentManager.FragmentLifecycleCallbacks> appFragmentLifecycles) {
        this.appComponent = appComponent;
        this.appFragmentLifecycles = appFragmentLifecycles;
        this.fragmentLifecycle = new FragmentLifecycle(appComponent);
    }

    private static void event(Activity activity, ActivityEvent event) {
        if (activity instanceof com.jess.arms.integration.lifecycle.ActivityLifecycleable) {
            ((com.jess.arms.integration.lifecycle.ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every activity is added here; the MVPArms class skips one whose intent carries
        // AppManager's IS_NOT_ADD_ACTIVITY_LIST extra set to true.
        appComponent.appManager().addActivity(activity);
        event(activity, ActivityEvent.CREATE);
        boolean useFragment = true;
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                com.jess.arms.integration.EventBusManager.getInstance().register(activity);
            }
            iActivity.setupActivityComponent(appComponent);
            useFragment = iActivity.useFragment();
        }
        if (useFragment && activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : appFragmentLifecycles) {
                fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        event(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        appComponent.appManager().setCurrentActivity(activity);
        event(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        event(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (appComponent.appManager().getCurrentActivity() == activity) {
            appComponent.appManager().setCurrentActivity(null);
        }
        event(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        appComponent.appManager().removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            com.jess.arms.integration.EventBusManager.getInstance().unregister(activity);
        }
        event(activity, ActivityEvent.DESTROY);
    }
}
