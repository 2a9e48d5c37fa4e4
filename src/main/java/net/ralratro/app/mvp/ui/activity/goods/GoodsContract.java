/*
 * Declares the two sides the goods presenter talks to: View2, the screen states and paging
 * switches it drives, and Model, the paged queries it subscribes to.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;

public class GoodsContract {
    /**
     * View contract for the goods screen. The presenter uses getActivity only as a Context
     * for string resources.
     */
    public interface View2 extends com.jess.arms.mvp.IView {
        Activity getActivity();

        /**
         * GoodsPresenter only ever passes true here and to setNoMoreData.
         */
        void setLoadMoreEnabled(boolean b);

        void setNoMoreData(boolean b);

        void enableLoadMore();

        void showEmpty(String emptyMessage);

        void showNoNetwork();

        void showContent();

        void showRefreshing();

        void hideRefreshing();

        void showError(String errorMessage);

        void showNoMoreData();
    }

    /**
     * Each query returns an Observable of BaseResponse wrapping a GoodsBean. GoodsPresenter
     * subscribes on the io scheduler, checks isSuccess, then reads getMsg or getData.
     */
    public interface Model extends com.jess.arms.mvp.IModel {

        Observable<BaseResponse<GoodsBean>> fetchGoodsList(int i, int pageSize);

        Observable<BaseResponse<GoodsBean>> fetchGoodsByCategory(int i, int pageSize, String category);

        Observable<BaseResponse<GoodsBean>> fetchGoodsFiltered(int i, int pageSize, String gcName,String keyword, int sortType);

        Observable<BaseResponse<GoodsBean>> searchGoods(int i, int size, String kw);

        Observable<BaseResponse<GoodsBean>> fetchMoreGoods(int i, int size);

        Observable<BaseResponse<GoodsBean>> fetchGoodsByTags(int i, int size, String tag_name, String tag_value, String goods_key);
    }
}
