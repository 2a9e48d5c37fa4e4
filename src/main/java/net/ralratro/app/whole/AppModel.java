/*
 * Model side of the app-wide contract: each method returns a Retrofit UserService observable
 * obtained through the repository manager, one for the version check and one for the user's info.
 */
package net.ralratro.app.whole;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UpgradeBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

/**
 * Describe: 全局Model层
 */
@com.jess.arms.di.scope.FragmentScope
public class AppModel extends BaseModel implements AppContract.Model {
    @Inject
    public AppModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UpgradeBean>> checkUpgrade(String pkg, int vercode) {
        // Re-registers the "users" domain with RetrofitUrlManager on each call, so requests tagged
        // with that domain go to the current business base URL; getUserInfo does the same before
        // its call.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppVersion(pkg, vercode);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }
}
