/*
 * Keeps one static record, shared by every caller, of a FragmentManager, the fragments added
 * through it and the fragment now shown. showFragment switches the visible fragment in a container
 * by hiding the current one and then showing or adding the next. clear drops the record and pops
 * the manager's back stack.
 */
package net.ralratro.app.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentStack {
    private static FragmentManager fragmentManager;
    private static List<Fragment> fragments;
    private static int currentIndex = -1;
    private static Fragment currentFragment;

    public static void clear() {
        if (fragments != null) {
            Logger.debugTagged("mBottomNavigationView", "list != null");
            fragments = null;
        }
        if (fragmentManager != null) {
            Logger.debugTagged("mBottomNavigationView", "manager != null");
            int count = fragmentManager.getBackStackEntryCount();
            // Runs count + 1 pops. popBackStackImmediate on an empty stack returns false and
            // changes nothing.
            for (int i = count; i >= 0; i--) {
                Logger.debugTagged("mBottomNavigationView", "count >= 0");
                fragmentManager.popBackStackImmediate();
            }
        }
        fragmentManager = null;
    }

    public static void showFragment(final FragmentManager manager, int index, final int id) {
        fragmentManager = manager;
        Fragment fragment = null;
        final FragmentTransaction transaction = manager.beginTransaction();
        if (fragments == null) {
            // clear pops the given manager's back stack and resets fragmentManager to null before
            // the list is rebuilt.
            clear();
            fragments = new ArrayList<>();
        }
        if (fragments.contains(fragment)) {
            // commitAllowingStateLoss lets the switch commit even after the host has saved its
            // state, at the cost of the change being lost on restore.
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        } else {
            if (fragments.size() != 0) {
                transaction.hide(currentFragment);
            }
            transaction.add(id, fragment).commitAllowingStateLoss();
            fragments.add(fragment);
        }
        currentFragment = fragment;
    }
}
