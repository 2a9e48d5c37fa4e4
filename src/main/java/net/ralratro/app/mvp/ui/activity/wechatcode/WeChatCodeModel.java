/*
 * Network access for the screen. Each method maps the "users" domain to the business base URL,
 * then takes the matching Retrofit service from the repository manager and returns its Observable,
 * which sends nothing until subscribed.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.PictureUploadService;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class WeChatCodeModel extends BaseModel implements WeChatCodeContract.WeChatCodeContractModel {

    @Inject
    public WeChatCodeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<String>> uploadImage(MultipartBody.Part file) {
        // RetrofitUrlManager sends requests that name the "users" domain to this URL; doing it on
        // every call picks up whatever getBusinessBaseUrl returns at that moment.
        RetrofitUrlManager
                .getInstance()
                .putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(PictureUploadService.class).uploadPicture(file);
    }

    @Override
    public Observable<BaseResponse> updateWxInfo(RequestBody body) {
        RetrofitUrlManager
                .getInstance()
                .putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateWechat(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> fetchUserInfo() {
        RetrofitUrlManager
                .getInstance()
                .putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }
}
