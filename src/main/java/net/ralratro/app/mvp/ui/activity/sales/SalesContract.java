/*
 * Groups the two interfaces of the sales screen. The Model fetches team info as an Observable of
 * BaseResponse. View2 adds to IView the activity accessor and the error, empty, no-network and
 * content callbacks that SalesPresenter calls.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;

/**
 * 业绩
 */
public class SalesContract {
    /**
     * Model层定义接口
     */
    public interface Model extends com.jess.arms.mvp.IModel {

        /**
         * 获取当前团队信息
         */
        Observable<BaseResponse<UserTeamInfoBean>> getTeamInfo();
    }

    /**
     * View层定义接口
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        /**
         * 返回当前Activity
         */
        Activity getActivity();

        void showError(String message);

        void showEmpty(String message);

        void showNoNetwork();

        void showContent();
    }
}
