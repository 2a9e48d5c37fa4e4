// Stand-in for MVPArms' IView: what every screen's View contract extends.
// The presenters call showLoading, hideLoading and showMessage; each view implements showMessage.
// showLoading and hideLoading do nothing unless a view overrides them, as in the framework.
// launchActivity (launchActivity) and f_ (killMyself) are called by nobody; some fragments override
// them, and the defaults are the framework's own: start the activity, and nothing.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
