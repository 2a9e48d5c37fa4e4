/*
 * Declares the two sides of the after-sale list screen. View2 holds the callbacks the presenter
 * uses to switch between loading, content, empty, error and no-network states and to control
 * refresh and load-more. Model fetches one page of after-sale items for a given page number and
 * page size.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;

public class AfterSaleFragmentContract {
    public AfterSaleFragmentContract() {
    }

    public interface View2 extends com.jess.arms.mvp.IView {
        Context getContext();

        void enableLoadMore();

        void showError(String error);

        void showEmpty(String empty);

        void showNoNetwork();

        void showContent();

        void showRefreshing();

        void hideRefreshing();
    }

    public interface Model extends com.jess.arms.mvp.IModel {
        Observable<BaseResponse<DataListBean<List<AfterSalesItemBean>>>> requestAfterSales(int page, int size);
    }
}
