/*
 * Fetches goods pages for the search screen from three goods service endpoints and returns each
 * response as an Observable that the presenter schedules and subscribes to. Before each request,
 * the goods base URL from ApiUrls is registered under the domain name "goods" in the URL manager.
 */
package net.ralratro.app.mvp.ui.activity.search;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;

@com.jess.arms.di.scope.ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 指定关键词搜索商品列表
     */
    @Override
    public Observable<BaseResponse<GoodsBean>> searchGoods(int pageIndex, int pageSize, String keywords) {
        // Registered on every call rather than once, so a base URL changed in ApiUrls applies to
        // the next search.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).searchPointedCargoProducts(pageIndex, pageSize, keywords);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> searchGoodsFiltered(int pageIndex, int pageSize, String category, String keywords, String categoryClass) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getConditionProducts(pageIndex, pageSize, category, keywords, categoryClass);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> searchGoodsSorted(int pageIndex, int pageSize, String keywords) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).searchPointedCargoProductsOld(pageIndex, pageSize, keywords);
    }
}
