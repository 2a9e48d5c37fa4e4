/*
 * Backs each address request with a Retrofit service taken from the repository manager, after
 * pointing a named domain at a base URL from ApiUrls. Region lookups go through GoodsService under
 * the domain name "goods". Saving and updating go through UserService under "users". Every method
 * registers its domain right before obtaining the service, so a base URL changed in ApiUrls takes
 * effect on the next request.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class AddAddressModel extends BaseModel implements AddAddressContract.Model {
    @Inject
    public AddAddressModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取省份
     */
    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvinces() {
        // This runs on every call rather than once in the constructor, so the "goods" mapping
        // reflects the value of getGoodsBaseUrl at the moment the request is built.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getProvinces();
    }

    /**
     * 获取城市
     */
    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getCities(int provinceId) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getCities(provinceId);
    }

    /**
     * 获取区/县
     */
    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getDistricts(int cityId) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // The service names this level counties, so getDistricts maps onto
        // GoodsService.getCounties with the city id.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getCounties(cityId);
    }

    /**
     * 获取街道/乡镇
     */
    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getStreets(int districtId) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // Streets map onto GoodsService.getTowns, keyed by the district id.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getTowns(districtId);
    }

    /**
     * 保存地址
     */
    @Override
    public Observable<BaseResponse<AddressItemBean>> saveAddress(RequestBody body) {
        // Address writes register the business base URL under the "users" domain instead of the
        // goods one.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).addAddress(body);
    }

    /**
     * 更新地址
     */
    @Override
    public Observable<BaseResponse<AddressItemBean>> updateAddress(int id, RequestBody body) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Same domain setup as saveAddress. The id of the existing address is passed to the
        // service alongside the body.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateAddress(id, body);
    }

}
