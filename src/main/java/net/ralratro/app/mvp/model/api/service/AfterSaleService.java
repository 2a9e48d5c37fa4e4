/*
 * Declares the after-sale HTTP calls as a Retrofit interface. Each method returns an RxJava
 * Observable of a BaseResponse that wraps the decoded result. Every method sends the header
 * Domain-Name: users and uses a literal path that repeats a string from ApiUrls, so the two must
 * be changed together. One path, api/user/orders/after/sale, serves three calls that differ only
 * by GET, POST and PUT.
 */
package net.ralratro.app.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AfterSaleAddressProblemBean;
import net.ralratro.app.mvp.model.entity.AfterSaleInfoBean;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;
import net.ralratro.app.mvp.model.entity.AfterSaleTypeBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.IsCanAfterSaleBean;
import net.ralratro.app.mvp.model.entity.RequestAfterSaleBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * submitAfterSale takes a bean that Retrofit's converter serializes, while updateAfterSale takes a
 * RequestBody that is sent as built.
 */
public interface AfterSaleService {

    // 售后消息详情
    @GET("api/user/orders/item/{serviceNo}/after/sale/detail")
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<AfterSaleProgressBean>> getAfterSaleProgress(@Path("serviceNo") int serviceNo);

    // 售后信息列表
    @GET("api/user/orders/item/{orderItemId}/after/sale/info")
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<List<AfterSaleInfoBean>>> getAfterSaleInfo(@Path("orderItemId") long orderItemId);

    // 查询商品上门买新方式和表单描述
    @GET("api/user/orders/after/sale/address-problem-desc")
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<AfterSaleAddressProblemBean>> getAfterSaleAddressProblemDesc(@Query("orderId") long orderId,
                                                                                         @Query("customerExpect") int customerExpect,
                                                                                         @Query("jdOrderId") long jdOrderId,
                                                                                         @Query("skuId") long skuId);


    /**
     * GET on the shared path, sending jdOrderId and skuId as query values and returning an
     * IsCanAfterSaleBean. jdOrderId is a String here but a long in getAfterSaleAddressProblemDesc.
     */
    @GET("api/user/orders/after/sale")
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<IsCanAfterSaleBean>> checkCanAfterSale(@Query("jdOrderId") String jdOrderId,
                                                                   @Query("skuId") long skuId);

    // 申请售后
    @POST("api/user/orders/after/sale")
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<Boolean>> submitAfterSale(@Body RequestAfterSaleBean bean);

    // 修改售后
    @PUT("api/user/orders/after/sale")
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<Boolean>> updateAfterSale(@Body RequestBody body);

    /**
     * The Java parameter orderNo is sent under the query key jdOrderId, the same key
     * checkCanAfterSale uses.
     */
    @GET("api/user/orders/after/sale/type")
    @Headers({"Domain-Name: users"})
    Observable<BaseResponse<List<AfterSaleTypeBean>>> getAfterSaleTypes(@Query("jdOrderId") String orderNo, @Query("skuId") long skuId);

}
