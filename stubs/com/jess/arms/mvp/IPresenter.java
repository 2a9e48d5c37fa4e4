// Stand-in for MVPArms' IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called by the base activity/fragment when the screen is destroyed. */
    void onDestroy();
}
