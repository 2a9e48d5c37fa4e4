/*
 * Fetches group purchase data through a Retrofit UserService obtained from the repository manager.
 * Both methods return the Observable without scheduling it; the presenter chooses threads, retries
 * and subscription.
 */
package net.ralratro.app.mvp.ui.activity.group;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GroupPurchaseInfoBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class GroupPurchaseModel extends BaseModel implements GroupPurchaseContract.Model {
    @Inject
    public GroupPurchaseModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GroupPurchaseInfoBean>> requestShareInfo(RequestBody body) {
        // Before the call, maps the domain name "users" to the business base URL in the
        // process-wide RetrofitUrlManager. UserService requests tagged with that domain then go to
        // that host.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());//更改业务层请求地址
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .createGroupTicket(body);
    }

    @Override
    public Observable<BaseResponse<GroupPurchaseInfoBean>> requestGroupPurchaseInfo() {
        // Repeats the same mapping so this request does not depend on requestShareInfo having run
        // first.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());//更改业务层请求地址
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGroupPurchaseInfo();
    }
}
