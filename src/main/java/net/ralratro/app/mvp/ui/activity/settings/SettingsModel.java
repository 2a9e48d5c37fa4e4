/*
 * Supplies the settings screen's three network calls through the repository manager's UserService:
 * the app version check, the logout request and the distributor info. Each method first maps the
 * users domain in RetrofitUrlManager to the business base URL, so the call made right after goes
 * to that host even if the mapping was changed elsewhere. The observables are returned
 * unsubscribed, and the presenter chooses their threading and retries.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;

@com.jess.arms.di.scope.ActivityScope
public class SettingsModel extends BaseModel implements SettingsContract.SettingsContractModel {

    @Inject
    public SettingsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UpgradeBean>> checkUpgrade(String version, int versionType) {

        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppVersion(version, versionType);
    }

    @Override
    public Observable<BaseResponse> loadBaseInfo() {

        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout();
    }

    @Override
    public Observable<BaseResponse<ExchangeInfoBean.DistributorDtoBean>> getDistributorInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDistributorInfo();
    }

}
