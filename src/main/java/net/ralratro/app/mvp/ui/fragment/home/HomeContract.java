/*
 * Defines the contract between the home screen's view and its model. View2 lists the UI states a
 * presenter can drive: refresh and load-more indicators, loading, error, empty, content and
 * end-of-list. Model lists the goods, banner, search, recommendation, hot-goods and upgrade
 * queries. Each query returns an RxJava Observable of a BaseResponse wrapper, so callers subscribe
 * to get the result and handle errors through the stream.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.BannerBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;

public class HomeContract {

    public interface View2 extends com.jess.arms.mvp.IView {
        void performLazyInit();

        Context getContext();

        void setRefreshing(boolean isRefreshing, boolean isLoadMore);

        void dismissLoading();

        void showError(String content);

        void showEmpty(String content);

        void showNoMoreData();

        void showNetworkError();

        void showContent();

        void showRefreshing();

        void showEmptyView();

        void hideRefreshing();

        void setLoadMoreFinished();
    }

    public interface Model extends com.jess.arms.mvp.IModel {

        Observable<BaseResponse<GoodsBean>> fetchGoods(int lastGoodsID, int isRefreshing);

        Observable<BaseResponse<UpgradeBean>> fetchUpgrade(String version, int platform);

        Observable<BaseResponse<List<BannerBean>>> fetchBanners();

        Observable<BaseResponse<GoodsBean>> searchGoods(int category, int page, String name, int badgeType);

        Observable<BaseResponse<GoodsBean>> fetchRecommend(int categoryID, int lastGoodsID);

        Observable<BaseResponse<GoodsBean>> fetchHotGoods(int categoryID, int lastGoodsID);
    }
}
