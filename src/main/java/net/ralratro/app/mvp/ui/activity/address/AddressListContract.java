/*
 * Defines the two sides the presenter connects. View2 holds the screen callbacks it drives for the
 * list, the default address and page states; Model holds the three network calls it subscribes to.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.app.Activity;


import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;

public class AddressListContract {
    public interface View2 extends com.jess.arms.mvp.IView {
        void showAddressList(List<AddressItemBean> addressItemBeanList);
        void showAddress(AddressItemBean addressItemBeans);
        void reloadAddresses();
        Activity getActivity();
        void showError(String msg);
        void showEmpty(String msg);
        void showNoNetwork();
        void showContent();
        void showRefreshing();
        void hideRefreshing();

    }

    public interface Model extends com.jess.arms.mvp.IModel {

        /**
         * Used to make the address with this id the default; on success the response data is
         * passed to showAddress.
         */
        Observable<BaseResponse<AddressItemBean>> getAddress(int id);
        /**
         * The list arrives wrapped twice: a NewBaseResponse with a success flag around a
         * DataListBean that holds the list.
         */
        Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList();
        Observable<BaseResponse> deleteAddress(int id);

    }
}
