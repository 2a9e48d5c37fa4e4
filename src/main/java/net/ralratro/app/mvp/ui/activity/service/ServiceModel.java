/*
 * Implements the model contracts of six after-sale screens in one class and turns each call into a
 * Retrofit request through the repository manager. Before each request it registers a base URL
 * under a domain name with the RetrofitUrlManager singleton. After-sale calls use the business
 * base URL under "users", and region lookups use the goods base URL under "goods". No scheduler is
 * applied here, so threading is left to whoever subscribes.
 */
package net.ralratro.app.mvp.ui.activity.service;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.AfterSaleService;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.entity.AfterSaleAddressProblemBean;
import net.ralratro.app.mvp.model.entity.AfterSaleInfoBean;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;
import net.ralratro.app.mvp.model.entity.AfterSaleTypeBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.IsCanAfterSaleBean;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.RequestAfterSaleBean;
import net.ralratro.app.mvp.ui.activity.service.address.ServiceAddressContract;
import net.ralratro.app.mvp.ui.activity.service.detail.ServiceDetailContract;
import net.ralratro.app.mvp.ui.activity.service.list.ServiceListContract;
import net.ralratro.app.mvp.ui.activity.service.progress.ServiceProgressContract;
import net.ralratro.app.mvp.ui.activity.service.request.RequestServiceContract;
import net.ralratro.app.mvp.ui.activity.service.type.ServiceTypeContract;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class ServiceModel extends BaseModel
    implements ServiceAddressContract.Model,
        ServiceDetailContract.ServiceDetailModel,
        ServiceListContract.Model,
        ServiceProgressContract.Model,
        RequestServiceContract.Model,
        ServiceTypeContract.Model {
  /**
   * The repository manager passed to BaseModel is what each method reaches as mRepositoryManager
   * to obtain its Retrofit service.
   */
  @Inject
  public ServiceModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<AfterSaleProgressBean>> getServiceProgress(int oId) {
    // The mapping is set again on every call because it is shared state in a singleton, so this
    // request does not depend on whichever domain mapping was registered last.
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    return mRepositoryManager.obtainRetrofitService(AfterSaleService.class).getAfterSaleProgress(oId);
  }

  @Override
  public Observable<BaseResponse<List<AfterSaleInfoBean>>> getAfterSaleInfo(long oId) {
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    return mRepositoryManager.obtainRetrofitService(AfterSaleService.class).getAfterSaleInfo(oId);
  }

  @Override
  public Observable<BaseResponse<AfterSaleAddressProblemBean>> loadAddressProblems(
      long oId, int ogdId, long addressId, long provinceId) {
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    // All four ids are passed unchanged and in the same order to getAfterSaleAddressProblemDesc.
    return mRepositoryManager.obtainRetrofitService(AfterSaleService.class)
        .getAfterSaleAddressProblemDesc(oId, ogdId, addressId, provinceId);
  }

  @Override
  public Observable<BaseResponse<IsCanAfterSaleBean>> requestAfterSale(String type, long oId) {
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    // Despite the method's name, the request only asks checkCanAfterSale whether an after-sale is
    // allowed and returns an IsCanAfterSaleBean; nothing is submitted here.
    return mRepositoryManager.obtainRetrofitService(AfterSaleService.class).checkCanAfterSale(type, oId);
  }

  @Override
  public Observable<BaseResponse<Boolean>> submitRequest(RequestAfterSaleBean dataBean) {
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    // Sends the RequestAfterSaleBean as it is, while approveAfterSale below sends a prebuilt
    // okhttp RequestBody, so callers of that method must encode the body themselves.
    return mRepositoryManager.obtainRetrofitService(AfterSaleService.class).submitAfterSale(dataBean);
  }

  @Override
  public Observable<BaseResponse<Boolean>> approveAfterSale(RequestBody body) {
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    return mRepositoryManager.obtainRetrofitService(AfterSaleService.class).updateAfterSale(body);
  }

  @Override
  public Observable<BaseResponse<ProvinceInfoBean>> getProvinces() {
    // Region lookups use the goods host under "goods" rather than the business host, and
    // getCities, getCounties and getTowns set that same mapping again.
    RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
    return mRepositoryManager.obtainRetrofitService(GoodsService.class).getProvinces();
  }

  @Override
  public Observable<BaseResponse<ProvinceInfoBean>> getCities(int id) {
    RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
    // All four region lookups return ProvinceInfoBean, so one bean type carries every level of the
    // region list.
    return mRepositoryManager.obtainRetrofitService(GoodsService.class).getCities(id);
  }

  @Override
  public Observable<BaseResponse<List<AfterSaleTypeBean>>> getAfterSaleTypes(String ordersId, long goodsId) {
    RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    // ordersId is a String here while the other after-sale calls take numeric order ids, and it is
    // passed unchanged together with goodsId.
    return mRepositoryManager.obtainRetrofitService(AfterSaleService.class).getAfterSaleTypes(ordersId , goodsId);
  }

  @Override
  public Observable<BaseResponse<ProvinceInfoBean>> getCounties(int id) {
    RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
    return mRepositoryManager.obtainRetrofitService(GoodsService.class).getCounties(id);
  }

  @Override
  public Observable<BaseResponse<ProvinceInfoBean>> getTowns(int id) {
    RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
    return mRepositoryManager.obtainRetrofitService(GoodsService.class).getTowns(id);
  }
}
