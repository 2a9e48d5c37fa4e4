/*
 * Requests payment orders from the server through UserService. requestWxPay returns the fields
 * needed for a WeChat payment, and requestPayResult returns the order string that PayActivity
 * hands to the Alipay SDK.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.WXPayResponseBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    @Inject
    public PayModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WXPayResponseBean>> requestWxPay(RequestBody body) {
        // The "users" domain is pointed at the current business base URL before every request, so
        // a change in ApiUrls takes effect on the next call.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getWxPayOrder(body);
    }

    @Override
    public Observable<BaseResponse<String>> requestPayResult(RequestBody body) {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getPayOrderString(body);
    }
}
