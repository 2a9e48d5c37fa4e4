/*
 * Builds the reward screen's three server calls. Each method first registers the business base URL
 * under the domain name "users" with RetrofitUrlManager. It then asks the repository manager for
 * UserService and returns that service's Observable; nothing is sent until someone subscribes.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;

@com.jess.arms.di.scope.ActivityScope
public class MyRewardModel extends BaseModel implements MyRewardContract.Model {

    @Inject
    public MyRewardModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RebateInfoBean>> getRebateInfo() {
        // Because the domain is registered on every call, a request built here uses the value
        // getBusinessBaseUrl returns at call time; the same two steps repeat in the methods below.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRebateTotal();
    }

    @Override
    public Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getExchangeInfo();
    }

    @Override
    public Observable<BaseResponse<DateRebateInfoBean>> getDateRebate(String startDate, String endDate) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // startDate and endDate pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDateRebateInfo(startDate, endDate);
    }
}
