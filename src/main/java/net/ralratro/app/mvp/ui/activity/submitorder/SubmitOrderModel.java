/*
 * Supplies the presenter's network calls for the submit-order screen, each one an Observable from
 * a Retrofit service obtained through the repository manager. Before each call it registers a base
 * URL under the domain name that service uses: the goods base URL under "goods" for area limits
 * and stock info, and the business base URL under "users" for orders, freight, user info and
 * addresses. The URL is read from ApiUrls on every call, so each request uses the value current at
 * that moment. Building the request bodies and subscribing are left to the caller.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.AreaLimitBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.FreightBean;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

/**
 * Activity-scoped, so one instance serves an activity's component.
 */
@com.jess.arms.di.scope.ActivityScope
public class SubmitOrderModel extends BaseModel implements SubmitOrderContract.Model {

    @Inject
    public SubmitOrderModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<AreaLimitBean>>> getAreaLimit(long goodsCode, int province, int city, int region, int town) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).checkAreaLimit(String.valueOf(goodsCode), province, city, region, town);
    }

    @Override
    public Observable<BaseResponse<MakeOrderResponseBean>> submitOrder(MakeOrderBean makeOrderBean) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).createOrder(makeOrderBean);
    }

    @Override
    public Observable<BaseResponse<FreightBean>> getFreight(RequestBody requestBody) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFreight(requestBody);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }

    @Override
    public Observable<BaseResponse<List<StockInfoBean>>> getStockInfo(RequestBody requestBody) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getStockInfoIncludeState(requestBody);
    }

    @Override
    public Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddressList() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddresses();
    }

}
