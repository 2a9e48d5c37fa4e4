// Stand-in for MVPArms' IPresenter (kept under the name b).
package com.jess.arms.mvp;

public interface b {
    /** onDestroy: called by the base activity/fragment when the screen is destroyed. */
    void b();
}
