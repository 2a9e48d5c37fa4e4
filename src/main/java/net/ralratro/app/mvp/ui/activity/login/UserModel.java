/*
 * Sends the login requests through the Retrofit UserService obtained from the repository manager.
 * Both methods first map the "users" domain name in RetrofitUrlManager to the business base URL
 * from ApiUrls, so requests tagged with that domain go there. The returned Observables are
 * subscribed by LoginPresenter.
 */
package net.ralratro.app.mvp.ui.activity.login;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.LoginBean;

import okhttp3.RequestBody;

/**
 * DaggerLoginComponent wraps this model's factory in DoubleCheck, so one component holds a single
 * UserModel.
 */
@com.jess.arms.di.scope.ActivityScope
public class UserModel extends BaseModel implements LoginContract.Model {

    @Inject
    public UserModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> requestLoginCode(String phone, int type) {
        // The domain is registered again on every call, so a change to the base URL in ApiUrls
        // takes effect on the next request.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVerifyCode(phone, type);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(RequestBody requestBody) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginByVerifyCode(requestBody);
    }
}
