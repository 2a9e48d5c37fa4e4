/*
 * Declares the app's user-side HTTP API as a Retrofit interface covering account, team, group
 * purchase, shopping cart, order, payment, address, rebate, after-sales and version calls.
 * Retrofit generates the implementation, and each method returns an RxJava Observable that runs
 * its request when subscribed and emits the decoded response. Results come in two wrappers:
 * BaseResponse and NewBaseResponse. Paged lists sit in a DataListBean inside either one and take
 * currentPage and pageSize as query parameters. Every endpoint carries the same "Domain-Name:
 * users" header and a path relative to the base URL.
 */
package net.ralratro.app.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.AddShopCartBean;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ConfigsBean;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.DateRebateListInfoBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;
import net.ralratro.app.mvp.model.entity.ExchangeTimesBean;
import net.ralratro.app.mvp.model.entity.ExpCardOrderBean;
import net.ralratro.app.mvp.model.entity.FreightBean;
import net.ralratro.app.mvp.model.entity.GroupPurchaseInfoBean;
import net.ralratro.app.mvp.model.entity.GroupsItemBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.model.entity.PurchaseMemberOrderBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;
import net.ralratro.app.mvp.model.entity.SalesInfoBean;
import net.ralratro.app.mvp.model.entity.ShopCartBean;
import net.ralratro.app.mvp.model.entity.ShopCartTypeBean;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;
import net.ralratro.app.mvp.model.entity.SplitOrderTrackInfoBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.mvp.model.entity.UserPersonalInfoBean;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;
import net.ralratro.app.mvp.model.entity.WXPayResponseBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Has no state of its own; each call builds a new request from its arguments, so callers may hold
 * one instance and call it in any order and as often as they like. Paths have no leading slash, so
 * Retrofit resolves them against the base URL's own path rather than the host root.
 */
public interface UserService {

    /**
     * Takes no arguments and reads the caller from whatever the request carries, so it only
     * returns data for the session the HTTP client sends.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/infoAll")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();


    /**
     * 获取用户团队信息
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/team")
    Observable<BaseResponse<UserTeamInfoBean>> getUserTeamInfo();

    /**
     * 获取用户管理订单信息
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/team/buying/item/info")
    Observable<NewBaseResponse<DataListBean<List<GroupsItemBean>>>> getGroupItemInfos(@Query("currentPage") int currentPag,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 支付未使用的订单
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/team/buying/item/not/use/info")
    Observable<NewBaseResponse<DataListBean<List<GroupsItemBean>>>> getUnusedGroupItemInfos(@Query("currentPage") int currentPage,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * 获取团购信息
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/team/buying/info")
    Observable<BaseResponse<GroupPurchaseInfoBean>> getGroupPurchaseInfo();


    /**
     *  预处理下单
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/pre/buy/createOrder")
    Observable<BaseResponse<PurchaseMemberOrderBean>> createPreBuyOrder(@Body RequestBody requestBody);


    /**
     *   获取预下单微信签名
     * @param requestBody
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/pre/buy/order/app/payment")
    Observable<BaseResponse<WXPayResponseBean>> payPreBuyOrder(@Body RequestBody requestBody);


    /**
     * 获取分销商信息
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/distributor")
    Observable<BaseResponse<ExchangeInfoBean.DistributorDtoBean>> getDistributorInfo();

    /**
     * 申请分销商
     * @param requestBody
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @PUT("api/user/distributor")
    Observable<BaseResponse> updateDistributor ( @Body RequestBody requestBody);

    /**
     * 更新微信信息
     * @param requestBody
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/updateWx")
    Observable<BaseResponse> updateWechat ( @Body RequestBody requestBody);

    /**
     *   创建体验卡订单
     * @param requestBody
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/exp/card/createOrder")
    Observable<BaseResponse<ExpCardOrderBean>>  createExpCardOrder ( @Body RequestBody requestBody) ;


    /**
     * 获取积分兑换信息
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/rebate/exchanging/info")
    Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo();

    /**
     * 获取积分兑换限制信息
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/rebate/exchanging/times/quota")
    Observable<BaseResponse<ExchangeTimesBean>> getExchangeTimesQuota();

    /**
     * 获取月度销售明细
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/sale/month/detail")
    Observable<BaseResponse<DataListBean<List<SalesInfoBean>>>> getMonthlySalesDetail(@Query("currentPage") int currentPage,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * 获取我的小代信息
     *
     * @param type
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/team/group/list")
    Observable<BaseResponse<UserUnderTeamInfoBean>> getGroupList(@Query("type") int type,
                                                                 @Query("currentPage") int currentPage,
                                                                 @Query("pageSize") int pageSize);

    /**
     * Shares its path with getGroupList and only adds fCode. Retrofit leaves out a query parameter
     * whose String value is null. So getGroupListByFCode(1, null, 1, 20) sends
     * "api/user/team/group/list?type=1&currentPage=1&pageSize=20", the same request as
     * getGroupList(1, 1, 20).
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/team/group/list")
    Observable<BaseResponse<UserUnderTeamInfoBean>> getGroupListByFCode(@Query("type") int type,
                                                                        @Query("fCode") String fCode,
                                                                        @Query("currentPage") int currentPage,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 获取申请来的小代信息
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/team/branch/list")
    Observable<BaseResponse<UserUnderTeamInfoBean>> getBranchList(@Query("currentPage") int currentPage,
                                                                  @Query("pageSize") int pageSize);


    /**
     * 购物车相关接口
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/shopping/cart/num")
    Observable<BaseResponse> getShopCartNum();

    /**
     * Paged cart contents come back in NewBaseResponse, whereas getShopCartTypes below answers in
     * BaseResponse with a plain list, so the two need different parsing even though both take
     * paging arguments.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/shopping/cart")
    Observable<NewBaseResponse<DataListBean<List<ShopCartBean>>>> getShopCarts(@Query("currentPage") int currentPage,
                                                                  @Query("pageSize") int pageSize);

    /**
     * This is the only cart call whose body is a typed bean rather than a ready RequestBody, so
     * the converter registered with Retrofit serializes AddShopCartBean. Changing that converter
     * changes the JSON sent here but not the raw bodies elsewhere.
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/shopping/cart")
    Observable<BaseResponse> addToShopCart(@Body AddShopCartBean requestBody);

    /**
     * Sends a RequestBody the caller has already built, unchanged, so content type and field
     * layout are decided before this call.
     */
    @Headers(value = "Domain-Name: users")
    @PUT("api/shopping/cart")
    Observable<BaseResponse> updateShopCart(@Body RequestBody requestBody);

    @Headers(value = "Domain-Name: users")
    @HTTP(method = "DELETE", path = "api/shopping/cart", hasBody = true)
    Observable<BaseResponse> deleteShopCart(@Body RequestBody requestBody);

    /**
     *  清理失效的购物车商品
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @HTTP(method = "DELETE", path = "api/shopping/cart/deleteInvalidItem", hasBody = false)
    Observable<BaseResponse> deleteInvalidCartItems();

    /**
     * 获取运费
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/orders/freight")
    Observable<BaseResponse<FreightBean>> getFreight(@Body RequestBody body);

    /**
     * Although it takes currentPage and pageSize, the payload is a bare List inside BaseResponse
     * with no DataListBean. Any paging totals therefore are not parsed from this response.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/shopping/cart/findCart")
    Observable<BaseResponse<List<ShopCartTypeBean>>> getShopCartTypes(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);


    /**
     * 卡券相关接口
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/team/ticket")
    Observable<BaseResponse<GroupPurchaseInfoBean>> createGroupTicket(@Body RequestBody body);


    /**
     * 订单相关接口
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/orders")
    Observable<BaseResponse<MakeOrderResponseBean>> createOrder(@Body MakeOrderBean body);

    /**
     * The Java parameter is named state but fills the {status} placeholder, which is matched by
     * the annotation value. For example, getOrdersByState(2, 1, 1, 20) requests
     * "api/user/orders/state/2?orderFrom=1&currentPage=1&pageSize=20".
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/orders/state/{status}")
    Observable<NewBaseResponse<DataListBean<List<OrderBean>>>> getOrdersByState(
            @Path("status") int state, @Query("orderFrom") int orderFrom,
                                                                                  @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @Headers(value = "Domain-Name: users")
    @POST("api/user/orders/repurchase/{id}")
    Observable<BaseResponse> repurchaseOrder(@Path("id") long orderId);

    /**
     * A plain DELETE without a body. The long id is written into the path as its decimal text.
     */
    @Headers(value = "Domain-Name: users")
    @DELETE("api/user/orders/{id}")
    Observable<BaseResponse> deleteOrder(@Path("id") long orderId);

    /**
     * Decodes into MakeOrderResponseBean, the same type createOrder returns, so an order can be
     * reread in the shape it had when it was created.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/orders/{id}")
    Observable<BaseResponse<MakeOrderResponseBean>> getOrder(@Path("id") long orderId);

    /**
     * 通过微信APP方式下单
     *
     * @param requestBody
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/pay/getPayOrder")
    Observable<BaseResponse<WXPayResponseBean>> getWxPayOrder(@Body RequestBody requestBody);


    /**
     * 获取微信订单支付字符串
     *
     * @param requestBody
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/pay/getPayOrder")
    Observable<BaseResponse<String>> getPayOrderString(@Body RequestBody requestBody);

    /**
     * 获取最新物流信息
     *
     * @param orderId
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/orders/tracking")
    Observable<BaseResponse<SimpleOrderBean>> getOrderTracking(@Query("jdOrderId") long orderId);

    /**
     * 专门用于分割单物流追加
     *
     * @param orderId
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/orders/split/tracking")
    Observable<BaseResponse<SplitOrderTrackInfoBean>> getSplitOrderTracking(@Query("jdOrderId") long orderId);

    /**
     * 获取配置项
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/icon/config/list")
    Observable<BaseResponse<ConfigsBean>> getIconConfigs();

    /**
     * 获取收货地址
     *
     * @return
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/address")
    Observable<NewBaseResponse<DataListBean<List<AddressItemBean>>>> getAddresses();

    /**
     * The address fields travel in a RequestBody built by the caller, and the created entry is
     * returned in AddressItemBean.
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/address")
    Observable<BaseResponse<AddressItemBean>> addAddress(@Body RequestBody requestBody);

    /**
     * The id goes in the path and the new fields go in the body. Both are needed, since the body
     * alone does not choose which address to change.
     */
    @Headers(value = "Domain-Name: users")
    @PUT("api/user/address/{id}")
    Observable<BaseResponse<AddressItemBean>> updateAddress(@Path("id") int id, @Body RequestBody requestBody);

    @Headers(value = "Domain-Name: users")
    @DELETE("api/user/address/{id}")
    Observable<BaseResponse> deleteAddress(@Path("id") int id);

    @Headers(value = "Domain-Name: users")
    @PUT("api/user/address/default/{id}")
    Observable<BaseResponse<AddressItemBean>> setDefaultAddress(@Path("id") int id);


    /**
     * 返利相关接口
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/rebate/total")
    Observable<BaseResponse<RebateInfoBean>> getRebateTotal();

    /**
     * beforeTime and afterTime go into the query string as given. Retrofit URL-encodes them but
     * does not check or reformat them, so the caller must match the server's expected date text.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/rebate/date")
    Observable<BaseResponse<DateRebateInfoBean>> getDateRebateInfo(@Query("beforeTime") String beforeTime,
                                                             @Query("afterTime") String afterTime);

    /**
     * Takes the same two time bounds as getDateRebateInfo plus paging, giving the item list behind
     * that date-range summary one page at a time.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/rebate/info/date/list")
    Observable<BaseResponse<DateRebateListInfoBean>> getDateRebateList(@Query("beforeTime") String beforeTime,
                                                                       @Query("afterTime") String afterTime,
                                                                       @Query("currentPage") int currentPage,
                                                                       @Query("pageSize") int pageSize);


    /**
     * Returns exchanged items in pages inside NewBaseResponse, in contrast to
     * getMonthlySalesDetail and getAfterSalesList, which wrap their pages in BaseResponse.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/rebate/already/list")
    Observable<NewBaseResponse<DataListBean<List<ExchangeItemBean>>>> getAlreadyExchangeList(@Query("currentPage") int currentPage,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * Returns a bare BaseResponse with no typed payload, so callers can only read the wrapper's
     * own fields after applying.
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/rebate")
    Observable<BaseResponse> applyRebate(@Body RequestBody body);

    /**
     * Returns UserPersonalInfoBean, the same type getPersonalInfo reads, so the updated profile
     * can be used without a second request.
     */
    @Headers(value = "Domain-Name: users")
    @PUT("api/user")
    Observable<BaseResponse<UserPersonalInfoBean>> updateUserInfo(@Body RequestBody body);

    /**
     * Reads the personal profile that updateUserInfo writes, as opposed to the broader record that
     * getUserInfo fetches from "api/user/infoAll".
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/personal/info")
    Observable<BaseResponse<UserPersonalInfoBean>> getPersonalInfo();

    /**
     * Sends the phone number and an int type as query parameters on a GET. The response has no
     * typed payload, so only the wrapper tells whether the request was accepted.
     */
    @Headers(value = "Domain-Name: users")
    @GET("api/user/vcode")
    Observable<BaseResponse> getVerifyCode(@Query("phone") String phone, @Query("type") int type);

    /**
     * Posts a caller-built body to the login path and decodes the result into LoginBean. Its
     * content is left to whatever builds the RequestBody.
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/login/vcode")
    Observable<BaseResponse<LoginBean>> loginByVerifyCode(@Body RequestBody body);

    /**
     * POST with no body parameter, so Retrofit sends an empty body. The call itself carries no
     * user data beyond what the HTTP client adds to the request.
     */
    @Headers(value = "Domain-Name: users")
    @POST("api/user/logout")
    Observable<BaseResponse> logout();

    //上传用户头像
    @Headers(value = "Domain-Name: users")
    @Multipart
    @PUT("api/user/img")
    Observable<BaseResponse> uploadUserImage(@Part MultipartBody.Part image);

    //获取app最新版本
    @Headers(value = "Domain-Name: users")
    @GET("api/app/version")
    Observable<BaseResponse<UpgradeBean>> getAppVersion(@Query("versionCode") String code, @Query("appType") int appType);

    /**
     * 以下为售后相关接口
     **/

    @Headers(value = "Domain-Name: users")
    @GET("api/user/after/sale/list")
    Observable<BaseResponse<DataListBean<List<AfterSalesItemBean>>>> getAfterSalesList(@Query("currentPage") int currentPage,
                                                                                       @Query("pageSize") int pageSize);
}
