/*
 * Supplies the three network calls as Retrofit observables taken from the repository manager. Each
 * method first registers a base URL under a domain name with RetrofitUrlManager and then returns
 * the service call, so the mapping is in place before the request runs. Submission and exchange
 * info use the "users" domain on the business host, and provinces use the "goods" domain on the
 * goods host.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class CertificateModel extends BaseModel implements CertificateContract.Model {
    @Inject
    public CertificateModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitCertificate(RequestBody body) {
        // The domain is registered again on every call, so the current value of getBusinessBaseUrl
        // is used each time.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateDistributor(body);
    }

    @Override
    public Observable<BaseResponse<ProvinceInfoBean>> getProvinces() {
        // The returned observable sends nothing until the presenter subscribes.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getProvinces();
    }

    @Override
    public Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo() {
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getExchangeInfo();
    }
}
