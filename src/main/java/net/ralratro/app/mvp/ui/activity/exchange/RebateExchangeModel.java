/*
 * Supplies the exchange screen's three network calls as Observables: submitting an exchange,
 * reading exchange info with the server time, and reading the rebate total. Each call obtains
 * UserService from the repository manager and returns it unsubscribed. The presenter chooses
 * threads and retries.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class RebateExchangeModel extends BaseModel implements ExchangeContract.ExchangeModel {
  @Inject
  public RebateExchangeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse> submitExchange(RequestBody body) {
    // Maps the domain name users to the business base URL before every call, so a changed base URL
    // is used by the next request.
    RetrofitUrlManager
        .getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    return mRepositoryManager.obtainRetrofitService(UserService.class)
        .applyRebate(body);
  }

  @Override
  public Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo() {
    RetrofitUrlManager
        .getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    return mRepositoryManager.obtainRetrofitService(UserService.class)
        .getExchangeInfo();
  }

  /**
   * 获取返利信息
   */
  @Override
  public Observable<BaseResponse<RebateInfoBean>> getRebateInfo() {
    RetrofitUrlManager
        .getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
    return mRepositoryManager.obtainRetrofitService(UserService.class)
        .getRebateTotal();
  }
}
