/*
 * Groups the view and model interfaces for the upgrade-member screen. The view reports list states
 * such as error, empty, complete, retry and no more, and the model adds nothing to the base model
 * interface.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.app.Activity;

public class UpgradeMemberContract {
    public interface UpgradeMemberViewContract extends com.jess.arms.mvp.IView {
        Activity getActivity();

        void enableLoadMore();

        void onError(String message);

        void onEmpty();

        void onComplete();

        void onRetry();

        void showText(String target);

        void onNoMore();
    }

    public interface UpgradeMemberModelContract extends com.jess.arms.mvp.IModel {
    }
}
