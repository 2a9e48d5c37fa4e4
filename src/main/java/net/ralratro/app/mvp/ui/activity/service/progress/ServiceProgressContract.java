/*
 * Defines the two sides of the progress screen. The View is driven by the presenter through
 * loading, content, empty, error, no-network and refresh states. The Model fetches one service's
 * progress as an Observable.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;

public class ServiceProgressContract {
    /**
     * getActivity() doubles as the Context source for the module's layout manager and
     * adapter.
     */
    public interface View extends com.jess.arms.mvp.IView {
        void showTrackList(List<AfterSaleProgressBean.ServiceTrackInfoDTO> trackList);

        Activity getActivity();

        void showEmpty(String msg);

        void showError(String errorMsg);

        void showNoNetwork();

        void showContent();

        void showRefresh();

        void hideRefresh();
    }

    public interface Model extends com.jess.arms.mvp.IModel {

        /**
         * Emits the wrapped response. The presenter checks isSuccess and a non-empty track list
         * before it shows content.
         */
        Observable<BaseResponse<AfterSaleProgressBean>> getServiceProgress(int serviceNo);
    }
}
