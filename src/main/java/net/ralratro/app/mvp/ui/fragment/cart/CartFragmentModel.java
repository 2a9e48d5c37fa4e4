/*
 * Implements the cart contract's Model by turning each call into one Retrofit service call and
 * returning that Observable unchanged, so subscribing, threading and error handling are left to
 * the caller. Cart, account and address calls go through UserService under the "users" domain,
 * which is mapped to ApiUrls' business base URL. Region and stock calls go through GoodsService
 * under "goods", which is mapped to the goods base URL. Every method first writes its domain
 * mapping into the app-wide RetrofitUrlManager singleton and then obtains the service from the
 * injected repository manager.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ShopCartBean;
import net.ralratro.app.mvp.model.entity.ShopCartTypeBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.FragmentScope
public class CartFragmentModel extends BaseModel implements CartFragmentContract.Model {
    /**
     * CartFragmentModel_Factory calls this constructor, and BaseModel stores the repository
     * manager as mRepositoryManager, which every method here uses.
     */
    @Inject
    public CartFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AddressItemBean>> getAddress(int id) {
        // RetrofitUrlManager keeps one global name-to-URL map. Writing the entry again on each
        // call keeps "users" in step with whatever ApiUrls returns now, and the entry must be
        // present when the request actually runs on subscribe.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Delegates to setDefaultAddress(id), so subscribing sends that call rather than a plain
        // lookup of address id.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setDefaultAddress(id);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<ShopCartBean>>>> getShopCarts(int shopId, int pageNum) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Both shopId and pageNum are forwarded unchanged, and paging starts at whatever value the
        // caller passes.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getShopCarts(shopId, pageNum);
    }

    @Override
    public Observable<BaseResponse> addToCart(RequestBody body) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Delegates to updateShopCart with the body the caller built; this method adds nothing to
        // it.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updateShopCart(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserInfo();
    }

    /**
     * The four region calls map as follows: getProvinces to provinces, getProvinceInfo(pid) to
     * getCities, getProvinceDetail(pid) to getCounties and getProvinceItem(pid) to getTowns, all
     * on the "goods" domain.
     */
    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvinceInfo(int pid) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getCities(pid);
    }

    @Override
    public Observable<BaseResponse<List<ShopCartTypeBean>>> getShopCartTypes(int shopId, int statue) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // statue is passed through as the service's second argument with no check or default.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getShopCartTypes(shopId, statue);
    }

    @Override
    public Observable<BaseResponse> deleteFromCart(RequestBody body) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleteShopCart(body);
    }

    @Override
    public Observable<BaseResponse> clearCart() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Sends no request body, so this call takes no say from the app in which items are
        // removed.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleteInvalidCartItems();
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvinceDetail(int pid) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getCounties(pid);
    }

    @Override
    public Observable<BaseResponse<List<StockInfoBean>>> getStockInfo(RequestBody body) {
        // Stock lookups belong to the goods host even though the cart itself is on the users host.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getStockInfo(body);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Addresses come from the "users" domain; the result nests the list inside NewBaseResponse
        // and DataListBean.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddresses();
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvinceItem(int pid) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getTowns(pid);
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvinces() {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // This call takes no argument and starts the region chain that the pid-based calls above
        // continue.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getProvinces();
    }
}
