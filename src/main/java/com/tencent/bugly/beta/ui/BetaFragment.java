/*
 * Tracks, in a way other threads can read, whether the fragment is between onResume and onPause,
 * and lets a fragment close its host activity; subclasses must handle key presses.
 */
package com.tencent.bugly.beta.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

/**
 * Fragment基类。
 */
public abstract class BetaFragment extends Fragment {
    protected boolean resumed = false;

    /**
     * Does nothing once the fragment is no longer attached to an activity.
     */
    synchronized public void finishActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * BetaActivity calls this from onKeyDown; returning true consumes the key.
     */
    abstract public boolean handleKeyDown(int keyCode, KeyEvent event);

    synchronized public boolean isPageResumed() {
        return this.resumed;
    }

    @Override
    public void onPause() {
        super.onPause();
        synchronized (this) {
            this.resumed = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (this) {
            this.resumed = true;
        }
    }
}
