/*
 * Supplies Observables of goods pages, taken from a GoodsService that the repository manager
 * provides. Before each call, every method maps the domain name "goods" to ApiUrls' current goods
 * base URL in RetrofitUrlManager. Paging values and filters are then passed on unchanged, and the
 * endpoint variant depends on which method is called. The class is activity-scoped, so each
 * activity component gets one instance.
 */
package net.ralratro.app.mvp.ui.activity.goods;

import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.api.service.GoodsService;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GoodsBean;

/**
 * Each activity component builds its own instance.
 */
@com.jess.arms.di.scope.ActivityScope
public class GoodsModel extends BaseModel implements GoodsContract.Model {

    @Inject
    public GoodsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchGoodsList(int pageIndex, int pageSize) {
        // Registering the domain on every call means a change to getGoodsBaseUrl is picked up by
        // the next request.
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getPointedCargoProducts(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchGoodsByCategory(int pageIndex, int pageSize, String keyword) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .searchPointedCargoProducts(pageIndex, pageSize, keyword);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchGoodsFiltered(int pageIndex, int pageSize, String keyword,
                                                                  String catClass, int secondType) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // catClass and secondType are passed straight to getRecommendProducts.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getRecommendProducts(pageIndex, pageSize, keyword, catClass, secondType);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchGoodsByTags(int pageIndex, int pageSize, String category,
                                                                String findName, String type) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // findName and type are forwarded as the tag filter, next to the category.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getConditionProducts(pageIndex, pageSize, category, findName, type);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> fetchMoreGoods(int pageIndex, int pageSize) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // Same paging as fetchGoodsList, but this calls the getPointedCargoProductsOld endpoint.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getPointedCargoProductsOld(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> searchGoods(int pageIndex, int pageSize, String keyword) {
        RetrofitUrlManager.getInstance().putDomain("goods", ApiUrls.getInstance().getGoodsBaseUrl());
        // Same arguments as fetchGoodsByCategory, but this calls the searchPointedCargoProductsOld
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .searchPointedCargoProductsOld(pageIndex, pageSize, keyword);
    }
}
