/*
 * Fetches one page of rebate entries. It maps the "users" domain to the business base URL, then
 * calls UserService through the repository manager.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateListInfoBean;

@com.jess.arms.di.scope.ActivityScope
public class RewardDetailModel extends BaseModel implements RewardDetailContract.Model {
    @Inject
    public RewardDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DateRebateListInfoBean>> getDateRebateList(String beforeTime, String afterTime,
                                                                              int page, int pageSize) {
        // The mapping is registered again on every request, so each call uses whatever base URL
        // ApiUrls returns at that moment. RetrofitUrlManager applies it to requests that name the
        // "users" domain.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDateRebateList(beforeTime, afterTime, page, pageSize);
    }
}
