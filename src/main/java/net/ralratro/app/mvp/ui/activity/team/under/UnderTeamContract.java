package net.ralratro.app.mvp.ui.activity.team.under;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public class UnderTeamContract {

    /**
     * getActivity must return a live Activity, since UnderTeamModule uses it as the context
     * for the layout manager and the adapter.
     */
    public interface View2 extends com.jess.arms.mvp.IView {

        void showPageIndex(int pageIndex);

        Activity getActivity();

        void enableLoadMore();

        void showError(String errorMsg);

        void showEmpty(String errorMsg);

        void showNoNetwork();

        void showContent();

        void showRefresh();

        void hideRefresh();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<UserUnderTeamInfoBean>> getUnderTeamInfo
                (int type, String userName, int pageIndex, int pageCount);
    }
}
