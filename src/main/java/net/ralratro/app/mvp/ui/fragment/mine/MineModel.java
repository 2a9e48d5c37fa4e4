/*
 * Fetches data for the fragment's "mine" screen through UserService, obtained from the injected
 * repository manager. Each of the four methods first maps the "users" domain key in
 * RetrofitUrlManager to the business base URL from ApiUrls, then returns the service's Observable.
 * The network call runs only when a caller subscribes. The domain map is global, so the mapping is
 * set again before each request is built.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ConfigsBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.ExpCardOrderBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    /**
     * Receives the framework's repository manager through injection; BaseModel keeps it as
     * mRepositoryManager, which every method uses to get the Retrofit service.
     */
    @Inject
    public MineModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExpCardOrderBean>> createExpCardOrder(RequestBody body) {
        //更换域名
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // The request body passes through unchanged, and the response is wrapped in BaseResponse
        // holding the created order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).createExpCardOrder(body);
    }

    @Override
    public Observable<BaseResponse<ConfigsBean>> getConfigs() {
        //更换域名
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        // Despite the method name, the call goes to the service's getIconConfigs endpoint.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getIconConfigs();
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        //更换域名
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }

    @Override
    public Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo() {
        //更换域名
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getExchangeInfo();
    }
}
