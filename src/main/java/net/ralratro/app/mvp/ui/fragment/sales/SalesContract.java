/*
 * Declares the two sides the sales-list presenter talks to. The view callbacks switch between
 * loading, content, empty, error and no-network states and turn on paging, and the model call
 * returns one page of sales records, chosen by page number and size, as an Observable.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.SalesInfoBean;

/**
 * 我的销售的契约类
 */

public class SalesContract {
    public interface View2 extends com.jess.arms.mvp.IView {
        void enableLoadMore();

        void showError(String errorText);

        void showEmpty(String msg);

        void showNoNetwork();

        void showContent();

        void showRefreshing();

        void hideRefreshing();

        Context getContext();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<DataListBean<List<SalesInfoBean>>>> getSalesInfo(int currentPage, int pageSize);
    }
}
