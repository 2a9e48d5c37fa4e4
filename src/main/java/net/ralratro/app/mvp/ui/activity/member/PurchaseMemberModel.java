/*
 * Sends the create-order request for a membership purchase through the repository manager's
 * Retrofit UserService, returning the response stream without subscribing to it.
 */
package net.ralratro.app.mvp.ui.activity.member;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.PurchaseMemberOrderBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class PurchaseMemberModel extends BaseModel implements PurchaseMemberContract.Model{


    @Inject
    public PurchaseMemberModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PurchaseMemberOrderBean>> createOrder(RequestBody requestBody) {
        // Points the "users" domain at the business base URL in RetrofitUrlManager on every call,
        // so the request goes to that host even if the mapping was changed elsewhere.
        RetrofitUrlManager.getInstance().putDomain("users",ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).createPreBuyOrder(requestBody);
    }
}
