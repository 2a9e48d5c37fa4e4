/*
 * Implements the goods-detail data calls over Retrofit services obtained from the repository
 * manager. Every method first uses RetrofitUrlManager to map a named domain, either users or
 * goods, to a base URL taken from ApiUrls. It then returns the service call's Observable without
 * transforming it. Address, cart, user-info and logout calls use the users domain and UserService.
 * Goods detail, area limits, stock and region lookups use the goods domain and GoodsService.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.AddShopCartBean;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.AreaLimitBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {

    @Inject
    public GoodsDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        // BaseModel keeps the manager as mRepositoryManager, which every method below uses to
        // obtain its service.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AddressItemBean>> getAddress(int position) {
        // The domain mapping is put again right before each request, so the base URL ApiUrls
        // returns at call time is used even if it changed since the previous call.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).setDefaultAddress(position);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long goodsId) {
        // Same pattern as the users calls, but the goods domain is pointed at the goods base URL.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getRecommendProductDetail(goodsId);
    }

    @Override
    public Observable<BaseResponse<List<AreaLimitBean>>> getAreaLimits(long goodsId, int provinceId, int cityId,
                                                                       int areaId, int streetId) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // The goods id is converted to a string for the service, so 42 is sent as "42". The four
        // region ids pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).
                checkAreaLimit(String.valueOf(goodsId), provinceId, cityId, areaId, streetId);
    }

    @Override
    public Observable<BaseResponse> addToCart(AddShopCartBean cartBean) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // The cart bean goes to the service as-is, with no local validation.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addToShopCart(cartBean);
    }

    @Override
    public Observable<BaseResponse<List<StockInfoBean>>> getStockInfo(RequestBody requestBody) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // The request body is forwarded untouched, so its content is whatever the caller built.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getStockInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        // Needs no arguments; the service call alone determines which user is read.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvince(int count) {
        // count is forwarded unchanged as the only argument.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getCities(count);
    }

    @Override
    public Observable<BaseResponse> logout() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShopCartNum();
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getCity(int parentId) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getCounties(parentId);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Uses the users domain and returns the newer wrapper shape declared in the contract.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddresses();
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getArea(int parentId) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getTowns(parentId);
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvinceList() {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // Takes no parent id, unlike getCity and getArea, which both forward one.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getProvinces();
    }
}
