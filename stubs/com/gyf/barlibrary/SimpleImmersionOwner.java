/*
 * Stand-in for ImmersionBar's SimpleImmersionOwner (com.gyf.barlibrary): what a fragment
 * implements so that SimpleImmersionProxy sets its bar up when it becomes visible.
 */
package com.gyf.barlibrary;

public interface SimpleImmersionOwner {

    /** Sets the bar up for this fragment (ImmersionBar.with(this)...init()). */
    void initImmersionBar();

    /** Whether initImmersionBar is called at all. */
    boolean immersionBarEnabled();
}
