/*
 * Declares the cart screen's MVP contract. View2 lists what the presenter calls to render carts,
 * addresses, the four levels of region lists and the loading, empty, error and refresh states.
 * Model lists the network calls, each returning an RxJava Observable. CartFragmentModel implements
 * Model, and CartFragmentModule binds both sides so the presenter can receive them.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.model.entity.ShopCartBean;
import net.ralratro.app.mvp.model.entity.ShopCartTypeBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

public class CartFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends com.jess.arms.mvp.IView {
        //返回数据
        void showCartList(List<ShopCartBean> bean);

        /**
         * 返回地址和购物车信息
         *
         * @param address
         * @param index
         * @param carts
         * @param isFirst
         * @param isAddressChanged
         */
        void showAddressAndCart(List<AddressItemBean> address, int index, List<ShopCartBean> carts,
                                boolean isFirst, boolean isAddressChanged);

        void onDeleteFinished();

        void submitOrder();

        void reloadCart();

        void updateCartItem(int groupPosition, int childPosition, ShopCartBean cartBean);

        void showCheckedCarts(List<ShopCartBean> carts);

        void showProvinces(List<ProvinceItemBean> provinces);

        void showCities(List<ProvinceItemBean> cities);

        void showAreas(List<ProvinceItemBean> areas);

        void showTowns(List<ProvinceItemBean> towns);

        void updateEditState();

        void dismissLoading();

        /**
         * CartFragmentModule.provideAdapter calls this when it builds ShopCartAdapter, so it must
         * return a usable Context by the time the adapter is provided.
         */
        Context getContext();

        void onLoadFailed(String message);

        void showEmpty(String msg);

        void showCustomState();

        void showNoNetwork();

        void showContentState();

        void showRefreshing();

        void stopRefreshing();

        void onHidden();

        void resetAdapter();
    }

    public interface Model extends com.jess.arms.mvp.IModel {

        /**
         * CartFragmentModel implements this by calling UserService.setDefaultAddress(id) and
         * returning that response, not by reading address id.
         */
        Observable<BaseResponse<AddressItemBean>> getAddress(int id);

        /**
         * Description :获取购物车列表
         *
         * @param shopId
         * @param pageNum
         */
        Observable<NewBaseResponse<DataListBean<List<ShopCartBean>>>> getShopCarts(int shopId, int pageNum);

        /**
         * 加入购物车
         *
         * @param body
         * @return
         */
        Observable<BaseResponse> addToCart(RequestBody body);

        /**
         * Goes to UserService.getUserInfo on the "users" domain and takes no arguments.
         */
        Observable<BaseResponse<UserInfoBean>> getUserInfo();

        /**
         * Implemented with GoodsService.getCities(pid) on the "goods" domain, and pid is passed
         * through unchanged.
         */
        Observable<BaseResponse<ProvinceInfoBean>> getProvinceInfo(int pid);

        /**
         * The second argument reaches UserService.getShopCartTypes unchanged; the implementation
         * names it statue, not pageNum.
         */
        Observable<BaseResponse<List<ShopCartTypeBean>>> getShopCartTypes(int shopId, int pageNum);

        /**
         * The caller builds the RequestBody, and it is sent as is to UserService.deleteShopCart.
         */
        Observable<BaseResponse> deleteFromCart(RequestBody body);

        /**
         * Implemented with UserService.deleteInvalidCartItems, which is called with no body and no
         * ids.
         */
        Observable<BaseResponse> clearCart();

        /**
         * Implemented with GoodsService.getCounties(pid).
         */
        Observable<BaseResponse<ProvinceInfoBean>> getProvinceDetail(int pid);

        /**
         * Posts the body to GoodsService.getStockInfo on the "goods" domain and yields one
         * StockInfoBean per list entry.
         */
        Observable<BaseResponse<List<StockInfoBean>>> getStockInfo(RequestBody body);

        /**
         * Implemented with UserService.getAddresses and wrapped in NewBaseResponse and
         * DataListBean, the same way as getShopCarts.
         */
        Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList();

        /**
         * Implemented with GoodsService.getTowns(id).
         */
        Observable<BaseResponse<ProvinceInfoBean>> getProvinceItem(int id);

        /**
         * The only region call without a parent id; it is implemented with
         * GoodsService.getProvinces.
         */
        Observable<BaseResponse<ProvinceInfoBean>> getProvinces();
    }
}
