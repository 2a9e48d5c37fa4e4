/*
 * Supplies the home screen's data as Retrofit observables taken from the repository manager.
 * Before every request the method registers a base URL from ApiUrls under a domain name with
 * RetrofitUrlManager: "goods" for goods and banners, "users" for the version check. As a result
 * the URL is looked up again on each call. No method subscribes, so threading, retries and result
 * handling are left to the caller.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.api.service.UserService;
import net.ralratro.app.mvp.model.entity.BannerBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;

@com.jess.arms.di.scope.FragmentScope
public class HomeFragmentModel extends BaseModel implements HomeContract.Model {
    /**
     * Receives the repository manager from the injection graph; BaseModel keeps it as
     * mRepositoryManager for the fetch methods.
     */
    @Inject
    public HomeFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchGoods(int page, int pageSize) {
        // Runs before the service call so that requests mapped to the goods domain go to the
        // current goods base URL.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getRecommendProductsOld( page, pageSize);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> searchGoods(int page, int pageSize, String keyword, int sortType) {

        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());

        // The fourth argument is always the string "1", and keyword and sortType are passed
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getRecommendProducts(page, pageSize,keyword,String.valueOf(1),sortType );
    }

    @Override
    public Observable<BaseResponse<UpgradeBean>> fetchUpgrade(String versionName, int fromType) {
        // Uses the business base URL under the users domain, unlike every goods call in this
        // class.
        RetrofitUrlManager.getInstance().putDomain("users", ApiUrls.getInstance().getBusinessBaseUrl());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppVersion(versionName,fromType);
    }

    @Override
    public Observable<BaseResponse<List<BannerBean>>> fetchBanners() {

        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());

        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getBanners();

    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchRecommend(int page, int pageSize) {



        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());

        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getPointedCargoProducts( page, pageSize);


    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchHotGoods(int page, int pageSize) {

        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());


        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getPointedCargoProductsOld( page, pageSize );

    }
}
