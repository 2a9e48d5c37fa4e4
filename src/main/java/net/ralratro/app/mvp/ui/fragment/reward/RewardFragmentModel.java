/*
 * Model for the rebate screen that turns each request into a Retrofit call on UserService,
 * obtained through the repository manager from BaseModel. Both methods first register the business
 * base URL under the users domain with RetrofitUrlManager, then return the service's Observable as
 * is, leaving subscription and threading to the caller.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;

@com.jess.arms.di.scope.FragmentScope
public class RewardFragmentModel extends BaseModel implements RewardFragmentContract.RewardModel {

    @Inject
    public RewardFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<DateRebateInfoBean>> getDateRebateInfo(String beginDate, String endDate) {
        // Registering on every call picks up the current value of getBusinessBaseUrl for requests
        // tagged with the users domain.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDateRebateInfo(beginDate, endDate);

    }

    @Override
    public Observable<BaseResponse<RebateInfoBean>> getRebateInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRebateTotal();
    }


}
