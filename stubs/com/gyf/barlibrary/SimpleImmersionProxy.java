/*
 * Stand-in for ImmersionBar's SimpleImmersionProxy (com.gyf.barlibrary): the fragment hands its
 * lifecycle calls on to it, and it calls the owner's initImmersionBar() whenever the fragment,
 * with its activity created, is visible to the user. A fragment shown or hidden by a
 * FragmentTransaction gets the change as its user-visible hint.
 */
package com.gyf.barlibrary;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SimpleImmersionProxy {

    private Fragment fragment;
    private SimpleImmersionOwner owner;
    private boolean activityCreated;

    /** @param fragment a fragment that implements SimpleImmersionOwner */
    public SimpleImmersionProxy(Fragment fragment) {
        this.fragment = fragment;
        this.owner = (SimpleImmersionOwner) fragment;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        activityCreated = true;
        setImmersionBar();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        setImmersionBar();
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        setImmersionBar();
    }

    public void onDestroy() {
        if (fragment != null) {
            ImmersionBar.release(fragment);
        }
        fragment = null;
        owner = null;
    }

    private void setImmersionBar() {
        if (fragment != null && activityCreated && fragment.getActivity() != null
                && fragment.getUserVisibleHint() && owner.immersionBarEnabled()) {
            owner.initImmersionBar();
        }
    }
}
