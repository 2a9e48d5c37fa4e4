/*
 * Collects relative API paths as string constants and builds full web-page URLs from one shared
 * instance. The paths are relative, so they are resolved against a base URL where they are used,
 * with {name} segments filled from @Path arguments. The instance holds replaceable base URLs and a
 * test-mode flag. The static page builders read the mobile H5 base through getH5MobileBaseUrl, so
 * test mode redirects the help, agreement, privacy and product detail pages. The channel-gift and
 * share builders use fixed hosts.
 */
package net.ralratro.app.mvp.model.api;

public class ApiUrls {

    //... 用户
    public static final String USER_VCODE = "api/user/vcode";
    public static final String LOGIN_VCODE = "api/user/login/vcode";
    public static final String USER_INFO = "api/user/info";
    public static final String USER_INFO_ALL = "api/user/infoAll";
    public static final String USER_ICON_CONFIG_LIST = "api/user/icon/config/list";
    public static final String TEAM = "api/user/team";
    public static final String TEAM_GROUP_LIST = "api/user/team/group/list";
    public static final String TEAM_LIST = "api/user/team/list";
    public static final String TEAM_BRANCH_LIST = "api/user/team/branch/list";
    public static final String REBATE_TOTAL = "api/user/rebate/total";
    public static final String REBATE_DATE = "api/user/rebate/date";
    public static final String REBATE_INFO_DATE_LIST = "api/user/rebate/info/date/list";
    public static final String PERSONAL_INFO = "api/user/personal/info";
    public static final String USER_IMG = "api/user/img";
    public static final String USER = "api/user";
    public static final String LOGOUT = "api/user/logout";
    public static final String UPDATE_WX = "api/user/updateWx";

    //... 地址
    public static final String ADDRESS_LIST = "api/user/address";
    /**
     * Same string as ADDRESS_LIST. Any difference between the two requests has to come from the
     * HTTP method or body, not the path.
     */
    public static final String ADDRESS_ADD = "api/user/address";
    public static final String ADDRESS_EDIT = "api/user/address/{id}";
    public static final String ADDRESS_DEFAULT = "api/user/address/default/{id}";
    /**
     * Same template as ADDRESS_EDIT.
     */
    public static final String ADDRESS_DELETE = "api/user/address/{id}";

    //... 订单
    public static final String ORDERS_BY_STATUS = "api/user/orders/state/{status}";
    public static final String ORDER_FREIGHT = "api/user/orders/freight";
    public static final String ORDERS = "api/user/orders";
    /**
     * Same template as ORDER_DETAIL below.
     */
    public static final String ORDER = "api/user/orders/{id}";

    public static final String ORDER_TRACKING = "api/user/orders/tracking";//订单信息
    public static final String SPLIT_ORDER_TRACKING = "api/user/orders/split/tracking";//根据jd订单号查询拆分后订单详情
    public static final String REBATE_EXCHANGING_INFO = "api/user/rebate/exchanging/info"; //京东抵扣申请
    public static final String REBATE = "api/user/rebate";//可解冻返利列表
    public static final String REBATE_ALREADY_LIST = "api/user/rebate/already/list"; //已解冻返利
    public static final String REBATE_EXCHANGING_QUOTA = "api/user/rebate/exchanging/times/quota";
    public static final String TEAM_BUYING_INFO = "api/user/team/buying/info"; //团购票信息
    public static final String TEAM_TICKET = "api/user/team/ticket";  //团购票相关接口
    public static final String TEAM_BUYING_ITEM_INFO = "api/user/team/buying/item/info"; //团购单信息
    public static final String TEAM_BUYING_ITEM_UNUSED_INFO = "api/user/team/buying/item/not/use/info"; //所有未使用的团购单信息
    /**
     * Same path as DISTRIBUTOR_APPLY below.
     */
    public static final String DISTRIBUTOR = "api/user/distributor"; //自动分销员

    //... 购物车
    public static final String SHOPPING_CART = "api/shopping/cart";//获取购物车列表
    public static final String SHOPPING_CART_FIND = "api/shopping/cart/findCart";//查询购物车指定商品信息
    public static final String SHOPPING_CART_COUNT = "api/shopping/cart/num";//购物车数量

    /**
     * SHOPPING_CART, SHOPPING_CART_ADD, SHOPPING_CART_UPDATE and SHOPPING_CART_DELETE are all one
     * path, so only the request itself tells them apart.
     */
    public static final String SHOPPING_CART_ADD = "api/shopping/cart"; //添加购物车
    public static final String SHOPPING_CART_UPDATE = "api/shopping/cart";//更新购物车
    public static final String SHOPPING_CART_DELETE = "api/shopping/cart";//删除购物车商品
    public static final String SHOPPING_CART_DELETE_INVALID = "api/shopping/cart/deleteInvalidItem";//删除购物车无效商品

    //... 订单相关
    public static final String ORDER_DETAIL = "api/user/orders/{id}";//根据主键ID获取订单详情
    public static final String ORDER_REPURCHASE = "api/user/orders/repurchase/{id}";//再次购买

    //... 自动分销请求相关
    public static final String DISTRIBUTOR_APPLY = "api/user/distributor";//开通自动分销申请

    //... 支付相关
    public static final String PAY_ORDER = "api/pay/getPayOrder";

    public static final String PRE_BUY_CREATE_ORDER = "api/pre/buy/createOrder";
    public static final String PRE_BUY_ORDER_PAYMENT = "api/pre/buy/order/app/payment";
    public static final String EXP_CARD_CREATE_ORDER = "api/exp/card/createOrder";

    //... 版本更新
    public static final String APP_VERSION = "api/app/version";

    //... 图片上传
    public static final String PICTURE_UPLOAD = "/api/oss/upload/picture";

    //... 售后
    public static final String AFTER_SALE_LIST = "api/user/after/sale/list";
    public static final String SALE_MONTH_DETAIL = "api/user/sale/month/detail";
    /**
     * AFTER_SALE_APPLY and AFTER_SALE_UPDATE repeat this path. AfterSaleService writes it as a
     * literal and uses it for GET, POST and PUT.
     */
    public static final String AFTER_SALE = "api/user/orders/after/sale";
    public static final String AFTER_SALE_TYPE = "api/user/orders/after/sale/type";
    /**
     * AfterSaleService repeats this template as a literal, so a change here must be copied there.
     */
    public static final String AFTER_SALE_INFO = "api/user/orders/item/{orderItemId}/after/sale/info";
    public static final String AFTER_SALE_ADDRESS_PROBLEM_DESC = "api/user/orders/after/sale/address-problem-desc";
    public static final String AFTER_SALE_APPLY = "api/user/orders/after/sale";
    public static final String AFTER_SALE_UPDATE = "api/user/orders/after/sale";
    /**
     * Also repeated as a literal in AfterSaleService, where serviceNo is bound from an int
     * argument.
     */
    public static final String AFTER_SALE_DETAIL = "api/user/orders/item/{serviceNo}/after/sale/detail";

    //... 商品
    public static final String JD_RECOMMEND_LIST = "api/jd/product/db/list/recommend/";
    public static final String JD_RECOMMEND_OLD_LIST = "api/jd/product/db/list/getRecommendProductOld/";
    public static final String JD_POINTED_CARGO_LIST = "api/jd/product/db/list/getPointedCargoProduct/";
    public static final String JD_POINTED_CARGO_OLD_LIST = "api/jd/product/db/list/getPointedCargoProductOld/";
    /**
     * {sku} is filled from a long argument in GoodsService.
     */
    public static final String JD_RECOMMEND_DETAIL = "api/jd/product/db/get/recommend/{sku}";
    public static final String JD_CONDITION_LIST = "api/jd/product/db/list/condition/";
    public static final String JD_PROVINCE_LIST = "api/jd/address/provinceList/";
    /**
     * The city, county and town templates each take the id returned one level above, so lookups go
     * province, city, county, town.
     */
    public static final String JD_CITY_LIST = "api/jd/address/province/{provinceId}/cityList/";
    public static final String JD_COUNTY_LIST = "api/jd/address/city/{cityId}/countyList/";
    public static final String JD_TOWN_LIST = "api/jd/address/county/{countyId}/town/";
    public static final String PRODUCT_BANNER_LIST = "api/productBanner/list";
    public static final String SH_CATEGORY_LIST = "api/sh/productCategory/list/";
    public static final String SH_CATEGORY_SUB_LIST = "api/sh/productCategory/subList";
    /**
     * Used with POST and a caller-built body. The trailing slash is part of the path sent.
     */
    public static final String JD_STOCK = "api/jd/stock/";
    public static final String JD_STOCK_INCLUDE_STATE = "api/jd/stock/include-state/";
    public static final String JD_AREA_LIMIT_CHECK = "api/jd/product/check/areaLimit";

    /**
     * Created by getInstance on first use and reused afterwards, so values set through the setters
     * are seen by every later caller, including the static URL builders.
     */
    private static ApiUrls instance;

    /**
     * Replaces the trailing MOBILE_PATH of the mobile H5 base when test mode is on.
     */
    private static final String JD_SUBSTATION_TEST_PATH = "jdSubstationTest/mobile/";//测试包
    private static final String MOBILE_PATH = "mobile/";
    private static final String HELP_PATH = "my/help/";//帮助
    private static final String AGREEMENT_PATH = "my/agreement/";//关于订单服务
    private static final String PRIVACY_PATH = "my/agreement/privacy/";//隐私政策
    private static final String INVITE_PATH = "invite/?fcode=";//注册邀请码
    private static final String MEMBER_ADVERTISE_PATH = "channelGift/member-advertise.html?fcode=";//渠道礼包-会员宣传-详情
    private static final String CHANNEL_GIFT_INVITE_PATH = "channelGift/invite?";//渠道礼包-邀请好友
    private static final String CHANNEL_GIFT_PURCHASE_PATH = "channelGift/purchaseSelf?";//渠道礼包-自己购买
    private static final String PRODUCT_DETAIL_PATH = "product/detail/?"; //商品详情

    /**
     * Read only by getH5MobileBaseUrl. The other base URLs ignore it.
     */
    private boolean testMode = false;//测试模式 true-使用测试包 false-不使用测试包

    /**
     * Defaults until replaced by the setters. The getters return what is stored, and only the H5
     * mobile base is adjusted for test mode.
     */
    private String goodsBaseUrl = "http://goods.api.shopapp.example/";
    private String businessBaseUrl = "http://business.api.shopapp.example/";
    private String h5MobileBaseUrl = "http://h5.shopapp.example/mobile/";
    /**
     * Has no setter. The channel-gift builders below repeat this default as a literal instead of
     * reading the field.
     */
    private String h5BaseUrl = "http://h5.shopapp.example/";

    private ApiUrls() {

    }

    /**
     * Creates the instance lazily on the first call, then returns the same object each time.
     */
    public static ApiUrls getInstance() {

        if (instance == null) {
            instance = new ApiUrls();
        }

        return instance;
    }


    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setGoodsBaseUrl(String goodsBaseUrl) {
        this.goodsBaseUrl = goodsBaseUrl;
    }

    public String getGoodsBaseUrl() {
        return goodsBaseUrl;
    }

    public void setBusinessBaseUrl(String businessBaseUrl) {
        this.businessBaseUrl = businessBaseUrl;
    }

    public String getBusinessBaseUrl() {
        return businessBaseUrl;
    }

    /**
     * The value set here is returned unchanged unless test mode is on and it ends in mobile/.
     */
    public void setH5MobileBaseUrl(String h5MobileBaseUrl) {
        this.h5MobileBaseUrl = h5MobileBaseUrl;
    }

    public String getH5MobileBaseUrl() {
        // Example: a base ending in .../mobile/ has its last 7 characters cut off and
        // jdSubstationTest/mobile/ appended, giving .../jdSubstationTest/mobile/. A base without
        // that ending is returned as is, even in test mode.
        if (testMode && h5MobileBaseUrl.endsWith(MOBILE_PATH)) {
            return h5MobileBaseUrl.substring(0, h5MobileBaseUrl.length() - MOBILE_PATH.length()) + JD_SUBSTATION_TEST_PATH;
        }
        return h5MobileBaseUrl;
    }

    public String getH5BaseUrl() {
        return h5BaseUrl;
    }

/*****************************************************************************
 * H5 模式管理
 *********************************************************************************/

    /**
     * 帮助
     */
    public static String helpUrl() {

        // Follows test mode through getH5MobileBaseUrl, as do agreementUrl, privacyUrl and
        // productDetailUrl.
        return getInstance().getH5MobileBaseUrl() + HELP_PATH;
    }


    /**
     * 关于订单服务
     */
    public static String agreementUrl() {
        return getInstance().getH5MobileBaseUrl() + AGREEMENT_PATH;
    }

    /**
     * 隐私政策
     */
    public static String privacyUrl() {
        return getInstance().getH5MobileBaseUrl() + PRIVACY_PATH;
    }

    /**
     * 商品详情
     *
     * @param sku
     * @param fcode
     */
    public static String productDetailUrl(long sku, String fcode) {
        // For sku 123 and fcode "ab", this appends product/detail/?sku=123&fcode=ab to the mobile
        // base. A null fcode becomes the text null, and neither value is encoded.
        return getInstance().getH5MobileBaseUrl() + PRODUCT_DETAIL_PATH + "sku=" + sku + "&fcode=" + fcode;
    }

    /**
     * 渠道礼包-会员宣传-详情
     *
     * @param fcode
     */
    public static String memberAdvertiseUrl(String fcode) {
        // Uses a literal host, so neither test mode nor the base URL setters affect it. fcode is
        // appended directly after fcode=.
        return "http://h5.shopapp.example/" + MEMBER_ADVERTISE_PATH + fcode;
    }

    /**
     * 渠道礼包-邀请好友
     *
     * @param fcode
     * @param token
     */
    public static String channelGiftInviteUrl(String fcode, String token) {
        // Query order is fixed: type=1, fcode, token, then appType=1. fcode and token are appended
        // as given.
        return "http://h5.shopapp.example/" + CHANNEL_GIFT_INVITE_PATH + "type=1&fcode=" + fcode + "&token=" + token + "&appType=1";
    }

    /**
     * 渠道礼包-自己购买
     *
     * @param token
     */
    public static String purchaseSelfUrl(String token) {
        // Same literal host as the other channel-gift pages, with token and appType=1 only.
        return "http://h5.shopapp.example/" + CHANNEL_GIFT_PURCHASE_PATH + "token=" + token + "&appType=1";
    }

    /**
     * 分享URL
     */
    public static String appShareUrl() {

        // A constant share address on its own host, independent of every instance field.
        return "http://share.shopapp.example/app";
    }

}
