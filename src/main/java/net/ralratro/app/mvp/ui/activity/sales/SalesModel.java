/*
 * Fetches the current user's team info through the framework's repository manager. It is
 * activity-scoped, so one instance serves each SalesActivity component.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;

@com.jess.arms.di.scope.ActivityScope
public class SalesModel extends BaseModel
        implements SalesContract.Model {

    @Inject
    public SalesModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserTeamInfoBean>> getTeamInfo() {
        // Runs on every call, before the service is obtained, so the "users" domain mapping with
        // RetrofitUrlManager is in place when the request is built.
        RetrofitUrlManager.getInstance().putDomain("users",
                ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getUserTeamInfo();
    }

}
