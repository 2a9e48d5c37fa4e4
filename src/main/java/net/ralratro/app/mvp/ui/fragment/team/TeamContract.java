/*
 * Pairs the view callbacks with the data call for the team list screen. TeamFragmentPresenter asks
 * the Model for one page of members and, from the result, moves the View2 between its content,
 * empty, error, no-network and refreshing states.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import android.content.Context;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public class TeamContract {
    public interface View2 extends com.jess.arms.mvp.IView {
        Context getContext();

        /**
         * TeamFragment enables load-more in enableLoadMore().
         */
        void enableLoadMore();

        void showError(String message);

        void showEmpty(String message);

        void showNoNetwork();

        void showContent();

        void showRefreshing();

        void hideRefreshing();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        /**
         * pageIndex starts at 1. TeamFragmentModel sends teamLevel 1 to 3 and teamLevel 4 to
         * different endpoints.
         */
        Observable<BaseResponse<UserUnderTeamInfoBean>> getUserUnderTeamInfo(int teamLevel, int pageIndex, int pageSize);
    }
}
