/*
 * Logs one Timber info line per fragment lifecycle event, made from the fragment's toString and
 * the callback name. Two callbacks do more than log. On creation, each fragment is marked to
 * retain its instance across configuration changes. On destruction, a RefWatcher is looked up from
 * the app component's extras cache and asked to watch the destroyed fragment so that a leak can be
 * reported. Nothing is stored between calls, and each callback works only from the fragment it is
 * given.
 */
package net.ralratro.app.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.squareup.leakcanary.RefWatcher;

/**
 * 类介绍：打印 Fragment 生命周期日志，并在 Fragment 销毁时监测内存泄漏
 */
public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        timber.log.Timber.i(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString() + " - onFragmentCreated");
        // Every fragment that reaches onCreate is kept when its activity is recreated, so its
        // fields survive a rotation while its view is still rebuilt.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentDestroyed");
        //使用Arms的内存泄漏监测工具 RefWatcher 监测 Fragment 中的内存泄漏
        RefWatcher refWatcher = (RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(f.getActivity())
                .extras()
                .get(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        // The watcher is read through the fragment's host activity, from the extras cache, under
        // the keep key built from RefWatcher's class name. watch then tracks the fragment, and a
        // leak is reported if the fragment is not garbage collected after destruction.
        refWatcher.watch(f);
    }


    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentDetached");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        timber.log.Timber.i(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentViewDestroyed");
    }
}
