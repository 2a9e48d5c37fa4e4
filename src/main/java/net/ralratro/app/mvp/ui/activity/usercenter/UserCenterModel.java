/*
 * Model for the user-center screen that turns each request into a UserService call through the
 * repository manager. Every method first points the users domain at the business base URL, then
 * returns the service's Observable without subscribing, so the network call runs only when a
 * subscriber attaches.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserPersonalInfoBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class UserCenterModel extends BaseModel implements UserCenterContract.UserCenterContractModel {
    @Inject
    public UserCenterModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> uploadAvatar(MultipartBody.Part avatar) {

        // The domain is registered again on every call, so each request uses whatever business
        // base URL ApiUrls reports at that moment.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());

        // The avatar arrives as a ready multipart part; building it from a file path is left to
        // the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadUserImage(avatar);
    }

    @Override
    public Observable<BaseResponse<UserPersonalInfoBean>> updateUserInfo(RequestBody body) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(body);
    }

    @Override
    public Observable<BaseResponse<UserPersonalInfoBean>> getUserInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Takes no arguments, so which user's profile is returned is not decided here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPersonalInfo();
    }

    @Override
    public Observable<BaseResponse> logout() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());

        return mRepositoryManager.obtainRetrofitService(UserService.class).logout();
    }

}
