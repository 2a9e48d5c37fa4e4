/*
 * Declares the goods-side HTTP calls as a Retrofit interface: product lists and detail, JD address
 * levels, stock, banners and categories. Every method sends the header Domain-Name: goods and
 * takes its path from an ApiUrls constant, so editing a constant there changes the request here.
 * Results arrive as RxJava Observables. Most wrap BaseResponse, while the two category calls use
 * NewBaseResponse around a NewDataListBean. Paged calls take currentPage and pageSize as query
 * values.
 */
package net.ralratro.app.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.AreaLimitBean;
import net.ralratro.app.mvp.model.entity.BannerBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.CategoryBean;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.NewDataListBean;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoodsService {

    // 校验商品在购买地区是否有限制
    @Headers({"Domain-Name: goods"})
    @GET(ApiUrls.JD_AREA_LIMIT_CHECK)
    Observable<BaseResponse<List<AreaLimitBean>>> checkAreaLimit(@Query("sku") String sku,
                                                                 @Query("provinceId") int provinceId,
                                                                 @Query("cityId") int cityId,
                                                                 @Query("countyId") int countyId,
                                                                 @Query("townId") int townId);


    // 获取商品推荐列表
    @Headers({"Domain-Name: goods"})
    @GET(ApiUrls.JD_RECOMMEND_LIST)
    Observable<BaseResponse<GoodsBean>> getRecommendProducts(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("cat0") String cat0,
                                                             @Query("catClass") String catClass,
                                                             @Query("recommendType") int recommendType);

    // 获取商品推荐列表
    @GET(ApiUrls.JD_RECOMMEND_OLD_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<GoodsBean>> getRecommendProductsOld(@Query("currentPage") int currentPage,
                                                                @Query("pageSize") int pageSize);


    // 获取商品指定货源列表
    @GET(ApiUrls.JD_POINTED_CARGO_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<GoodsBean>> searchPointedCargoProducts(@Query("currentPage") int currentPage,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("findName") String findName);

    // 获取商品指定货源列表
    @GET(ApiUrls.JD_POINTED_CARGO_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<GoodsBean>> getPointedCargoProducts(@Query("currentPage") int currentPage,
                                                                @Query("pageSize") int pageSize);

    // 获取商品指定货源列表
    @GET(ApiUrls.JD_POINTED_CARGO_OLD_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<GoodsBean>> searchPointedCargoProductsOld(@Query("currentPage") int currentPage,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("findName") String findName);

    // 获取商品指定货源列表
    @GET(ApiUrls.JD_POINTED_CARGO_OLD_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<GoodsBean>> getPointedCargoProductsOld(@Query("currentPage") int currentPage,
                                                                   @Query("pageSize") int pageSize);

    // 查询指定商品信息
    @Headers({"Domain-Name: goods"})
    @GET(ApiUrls.JD_CONDITION_LIST)
    Observable<BaseResponse<GoodsBean>> getConditionProducts(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("cat0") String cat0,
                                                             @Query("findName") String findName,
                                                             @Query("catClass") String catClass);

    // 获取商品详情
    @Headers({"Domain-Name: goods"})
    @GET(ApiUrls.JD_RECOMMEND_DETAIL)
    Observable<BaseResponse<GoodsDetailBean>> getRecommendProductDetail(@Path("sku") long sku);

    // 获取省份列表
    @Headers({"Domain-Name: goods"})
    @GET(ApiUrls.JD_PROVINCE_LIST)
    Observable<BaseResponse<ProvinceInfoBean>> getProvinces();

    // 根据省份获取城市列表
    @GET(ApiUrls.JD_CITY_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<ProvinceInfoBean>> getCities(@Path("provinceId") int provinceId);

    // 根据城市区获取区列表
    @GET(ApiUrls.JD_COUNTY_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<ProvinceInfoBean>> getCounties(@Path("cityId") int cityId);

    //根据区获取镇列表
    @GET(ApiUrls.JD_TOWN_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<BaseResponse<ProvinceInfoBean>> getTowns(@Path("countyId") int countyId);

    // 查询京东商品库存信息
    @Headers({"Domain-Name: goods"})
    @POST(ApiUrls.JD_STOCK)
    Observable<BaseResponse<List<StockInfoBean>>> getStockInfo(@Body RequestBody requestBody);

    // 查询新版京东商品库存信息
    @Headers({"Domain-Name: goods"})
    @POST(ApiUrls.JD_STOCK_INCLUDE_STATE)
    Observable<BaseResponse<List<StockInfoBean>>> getStockInfoIncludeState(@Body RequestBody requestBody);

    //查询广告列表
    @Headers({"Domain-Name: goods"})
    @GET(ApiUrls.PRODUCT_BANNER_LIST)
    Observable<BaseResponse<List<BannerBean>>> getBanners();

    //查询类目列表  新
    @GET(ApiUrls.SH_CATEGORY_LIST)
    @Headers({"Domain-Name: goods"})
    Observable<NewBaseResponse<NewDataListBean<List<CategoryBean>>>> getProductCategories(@Query("currentPage") int currentPage,
                                                                                          @Query("pageSize") int pageSize,
                                                                                          @Query("catClass") int catClass,
                                                                                          @Query("parentId") int parentId);

    //查询类目列表 通过父级id
    @Headers({"Domain-Name: goods"})
    @GET(ApiUrls.SH_CATEGORY_SUB_LIST)
    Observable<NewBaseResponse<NewDataListBean<List<CategoryBean>>>> getProductSubCategories(@Query("catId") int catId);

}
