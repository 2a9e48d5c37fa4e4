/*
 * Runs the goods detail screen: it asks the model for product detail, cart count, user info,
 * addresses, region lists, area limits and stock, and passes each result to the view. Picking an
 * address runs checkAreaByAddress, then checkAreaRestriction, then loadStock, so stock is only
 * requested when the first area-limit entry says the product is not restricted in that region.
 * Buying runs validateBuy through checkLoginState and validateSale to refreshUserInfo, while
 * buyNow builds a one-item order and opens the order screen. The remaining methods set up the
 * description WebView, show share and menu dialogs, and switch to the home or cart tab with an
 * EventBus event plus AppManager.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.event.Amount;
import net.ralratro.app.event.Stub;
import net.ralratro.app.mvp.model.entity.AddShopCartBean;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.AreaLimitBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.mvp.ui.activity.MainActivity;
import net.ralratro.app.mvp.ui.activity.OrdersActivity;
import net.ralratro.app.mvp.ui.activity.submitorder.SubmitOrderActivity;
import net.ralratro.app.mvp.ui.dialog.GoodsDetailDialog;
import net.ralratro.app.mvp.ui.dialog.PopMenuDialog;
import net.ralratro.app.mvp.ui.dialog.ShareDialog;
import net.ralratro.app.utils.HtmlUtils;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * Presenter for the goods detail screen. Each request checks the network and runs on the IO
 * scheduler. Results are handled on the main thread through the view. Most requests retry up to 3
 * times, 2 seconds apart, before the error handler sees the failure; adding to the cart does not.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View2> {
    /**
     * Handed to every ErrorHandleSubscriber and to the storage permission request. Dagger sets it
     * after the constructor has run, and onDestroy clears it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    /**
     * Dagger builds the presenter from the model and the view; BasePresenter keeps them as mModel
     * and mRootView, which every method below relies on.
     */
    @Inject
    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 添加到购物车
     *
     * @param addShopCartBean
     */
    private void addToCart(AddShopCartBean addShopCartBean) {
        // With no connection the user sees the no-network string and no request is made.
        if (!NetworkUtils.isConnected()) {
            String msg = mRootView.getActivity().getResources().getString(R.string.no_network_msg);
            mRootView.showMessage(msg);
            return;
        }
        // The first subscribeOn puts the model call on IO. The later subscribeOn(mainThread) only
        // decides the thread that doOnSubscribe runs on, so start hooks that touch views run on
        // the main thread. observeOn then brings onNext and doFinally back to the main thread. The
        // same chain shape is used by every request in this class.
        mModel.addToCart(addShopCartBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    // This hook has an empty body, so adding to the cart shows no loading
                    // indicator.
                    onAddCartStart(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onAddCartEnd();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On success the cart count is reloaded (loadCart returns early when the
                        // user is logged out or offline), a Stub event goes out to EventBus
                        // subscribers, and then the toast appears. On failure the server's message
                        // is shown instead.
                        if (response.isSuccess()) {
                            loadCart();
                            com.jess.arms.integration.EventBusManager.getInstance().post(new Stub());
                            mRootView.showMessage("成功添加购物车");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * These two hooks do nothing; they only fill the Action and Consumer slots of doFinally and
     * doOnSubscribe.
     */
    private static void onAddCartEnd() throws Exception {
    }

    private static void onAddCartStart(Disposable disposable) throws Exception {
    }

    /**
     * 添加商品到购物车
     *
     * @param buyCount
     * @param goodsDetail
     */
    public void addGoodsToCart(int buyCount, GoodsDetailBean goodsDetail) {
        // sonnhePrice is copied as the floor price, memberPrice as the member price and jdPrice as
        // the platform price. The sku becomes skuId, and buyCount is sent as the quantity with no
        // range check here.
        double sonnhePrice = goodsDetail.getSonnhePrice();
        double memberPrice = goodsDetail.getMemberPrice();
        double jdPrice = goodsDetail.getJdPrice();
        long sku = goodsDetail.getSku();

        AddShopCartBean addShopCartBean = new AddShopCartBean();
        addShopCartBean.setFloorPrice(sonnhePrice);
        addShopCartBean.setMemberPrice(memberPrice);
        addShopCartBean.setPlatformPrice(jdPrice);
        addShopCartBean.setSkuId(sku);
        addShopCartBean.setProductName(goodsDetail.getName());
        addShopCartBean.setProductPicture(goodsDetail.getImgPath());
        addShopCartBean.setNum(buyCount);
        addToCart(addShopCartBean);
    }

    /**
     * 加载商品详情
     *
     * @param productId
     */
    public void loadDefaultAddress(long productId) {
        // Fetches the goods detail for productId and hands the data, which may be null, to
        // showGoodsDetail. When offline the no-network string is shown first and nothing is sent.
        if (!NetworkUtils.isConnected()) {
            String msg = mRootView.getActivity().getResources().getString(R.string.no_network_msg);
            mRootView.showMessage(msg);
            return;
        }
        mModel.getGoodsDetail(productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    onDefaultAddressStart(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onDefaultAddressEnd();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean> response) {
                        // A response that is not a success is dropped with no message, so the view
                        // keeps its current state.
                        if (response.isSuccess()) {
                            GoodsDetailBean goodsDetail = response.getData();
                            mRootView.showGoodsDetail(goodsDetail);
                        }
                    }
                });
    }

    /**
     * Empty hooks, so loading the detail shows no loading indicator.
     */
    private static void onDefaultAddressEnd() throws Exception {

    }

    private static void onDefaultAddressStart(Disposable disposable) throws Exception {

    }

    /**
     * 商品【区域购买限制】
     *
     * @param productId
     * @param provinceId
     * @param cityId
     * @param countyId
     * @param townId
     */
    public void checkAreaRestriction(long productId, int provinceId, int cityId, int countyId, int townId) {
        // Offline returns silently here, with no message, unlike the detail and cart requests.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // The region ids are sent exactly as given. checkAreaByAddress passes 0 for any level that
        // the address lacks.
        mModel.getAreaLimits(productId, provinceId, cityId, countyId, townId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    onAreaLimitStart(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onAreaLimitEnd();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AreaLimitBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AreaLimitBean>> response) {
                        if (response.isSuccess()) {
                            List<AreaLimitBean> areaLimitBeans = response.getData();
                            // A null or empty list does nothing: the view flag is not set and
                            // stock is not requested. Only the first entry is read.
                            if (areaLimitBeans != null && areaLimitBeans.size() > 0) {
                                boolean areaRestrict = areaLimitBeans.get(0).isAreaRestrict();
                                // The restriction flag itself is what the view receives through
                                // setLoading.
                                mRootView.setLoading(areaRestrict);
                                // In a restricted area the flow stops here, so neither loadStock
                                // nor showStock runs for that region.
                                if (!areaRestrict) {
                                    // 没有区域限制才请求库存
                                    loadStock(productId, provinceId, cityId, countyId, townId);
                                }
                            }
                        } else {
                            // A failed check shows the server message and does not request stock.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private static void onAreaLimitEnd() throws Exception {

    }

    private static void onAreaLimitStart(Disposable disposable) throws Exception {

    }

    /**
     * 申请权限后弹出商品详情对话框
     * @param activity
     * @param picUrl
     * @param goodsDetailBean
     */
    public void saveGoodsImage(AppCompatActivity activity, String picUrl, GoodsDetailBean goodsDetailBean) {
        // Requests the external storage permission through RxPermissions on the view's activity.
        // The detail dialog opens only after the permission is granted. Both denial callbacks are
        // empty, so a refusal leaves the screen as it was.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                GoodsDetailDialog.getInstance().showGoodsDetailDialog(activity, picUrl, goodsDetailBean);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> noMorePermissionsList) {
            }
        }, new RxPermissions(mRootView.getActivity()), errorHandler);
    }

    public void showSpecSelector(AppCompatActivity activity, GoodsDetailBean goodsDetailBean) {
        // checkLoginState returns false both when the user is logged out and when the bean is
        // null, and in either case no dialog opens.
        boolean loginState = checkLoginState(goodsDetailBean);
        if (!loginState) {
            return;
        }
        // The share dialog's picture callback goes back into saveGoodsImage, so sharing a picture
        // asks for storage permission before the detail dialog appears.
        ShareDialog.getInstance().showGoodsShare(activity, goodsDetailBean, new ShareDialog.OnSharePicListener() {
            @Override
            public void onSharePic(AppCompatActivity activity, String picUrl, GoodsDetailBean goodsDetailBean) {
                saveGoodsImage(activity, picUrl, goodsDetailBean);
            }
        });
    }

    public void loadDescription(WebView webView, GoodsDetailBean goodsDetailBean) {
        // The settings are applied to this WebView on every call, before any content loads, so
        // calling again just sets the same values again.
        WebSettings webSettings = webView.getSettings();
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Needed so that the jsContent that buildHtmlPage inserts into the page can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // A cached copy is used whenever one exists, even a stale one. The network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);// 可以让缩放高度适合手机屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings settings = webView.getSettings();
            // 5.0以上允许加载http和https混合的页面(解决http和https混合)
            settings.setMixedContentMode(WebSettings.LOAD_NORMAL);
        }

        // Both clients are set before loadDataWithBaseURL so they receive the callbacks for this
        // page.
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());

        // The emptiness check matters because StringBuilder.append(null) would write the text
        // "null" into the page. A null or empty wdis gives an empty body instead.
        StringBuilder sbf = new StringBuilder();
        if (!TextUtils.isEmpty(goodsDetailBean.getWdis())) {
            sbf.append(goodsDetailBean.getWdis());
        }

        // The body HTML passes through fitImages and the CSS through fixBackgroundUrls, while the
        // JS goes in unchanged. With a null base URL, relative URLs in the markup have no site to
        // resolve against.
        webView.loadDataWithBaseURL(null,
                HtmlUtils.buildHtmlPage(HtmlUtils.fitImages(sbf.toString()), HtmlUtils.fixBackgroundUrls(goodsDetailBean.getCssContent()), goodsDetailBean.getJsContent()),
                "text/html", "UTF-8", null);
    }

    /**
     * WebViewClient for the description page; its only behaviour that differs from the defaults is
     * how it handles SSL errors.
     */
    private class PageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // On any certificate error the load of that resource is cancelled. super is not
            // called, so nothing else happens.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) { //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边

            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Chrome client for the description page. Title changes go to the default handling and
     * progress updates are ignored.
     */
    private class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    public void checkAreaByAddress(AddressItemBean addressItemBean, long productId) {
        // addressNum is a comma-separated list of region ids, province first. It must not be null,
        // because split runs before the try. For example, "1,72,2819" gives province 1, city 72,
        // county 2819 and town 0.
        String addressNum = addressItemBean.getAddressNum();
        String[] split = addressNum.split(",");
        // 判断是否支持配送
        int provinceNumCode = 0;
        int cityNumCode = 0;
        int countyNumCode = 0;
        int townNumCode = 0;
        int size = split.length;
        // A part that is not a number, including the single empty part that "" produces, throws
        // NumberFormatException. It is caught below, so only a stack trace is printed and no area
        // check runs. Any parts after the fourth are ignored.
        try {
            if (size > 0) {
                provinceNumCode = Integer.valueOf(split[0]);
            }
            if (size > 1) {
                cityNumCode = Integer.valueOf(split[1]);
            }
            if (size > 2) {
                countyNumCode = Integer.valueOf(split[2]);
            }
            if (size > 3) {
                townNumCode = Integer.valueOf(split[3]);
            }
            checkAreaRestriction(productId, provinceNumCode, cityNumCode, countyNumCode, townNumCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void validateBuy(GoodsDetailBean goodsDetailBean, int buyType, int buyCount, boolean isDistribution, boolean isRestrict, boolean stockAvailable, String reason) {
        // The steps run in order: login, then the sale checks, then the user-info refresh. Each
        // failed step returns before any request is made.
        boolean loginState = checkLoginState(goodsDetailBean);
        if (!loginState) {
            return;
        }
        // The arguments map to differently named parameters: isDistribution becomes
        // isAreaLimitSale, isRestrict becomes clockable, stockAvailable becomes isStock and reason
        // becomes clockReason.
        boolean canSale = validateSale(goodsDetailBean, isDistribution, isRestrict, stockAvailable, reason);
        if (!canSale) {
            return;
        }

        // A buyType of 2 gives updateLimit false and any other value gives true. buyType and
        // buyCount are also passed on to showLimit.
        boolean updateLimit = buyType != 2;
        refreshUserInfo(updateLimit, buyType, buyCount);
    }

    public void buyNow(LoginBean loginBean, GoodsDetailBean goodsDetailBean, boolean clockable, int buyCount) {
        // Builds a one-element order list from the detail bean. The floor, member and platform
        // prices are copied in the same way addGoodsToCart copies them.
        ArrayList<MakeOrderBean.OrderItemVosBean> buyGoods = new ArrayList<>();
        MakeOrderBean.OrderItemVosBean orderItemVos = new MakeOrderBean.OrderItemVosBean();
        orderItemVos.setFloorPrice(goodsDetailBean.getSonnhePrice());
        orderItemVos.setMemberPrice(goodsDetailBean.getMemberPrice());
        orderItemVos.setPlatformPrice(goodsDetailBean.getJdPrice());
        int accountType = loginBean.getAccountType();
        // Account type 2 pays the member price and any other type pays the jd price. For example,
        // with a member price of 89.0 and a jd price of 99.0, type 2 gets 89.0 and type 1 gets
        // 99.0.
        double salePrice = accountType == 2 ? goodsDetailBean.getMemberPrice() : goodsDetailBean.getJdPrice();
        orderItemVos.setSalePrice(salePrice);
        orderItemVos.setSkuId(goodsDetailBean.getSku());
        orderItemVos.setNum(buyCount);
        orderItemVos.setProductName(goodsDetailBean.getName());
        // The product type is fixed at 2 for every item built here.
        orderItemVos.setProductType(2);
        orderItemVos.setState(goodsDetailBean.getState());
        orderItemVos.setProductPicture(goodsDetailBean.getImgPath());
        buyGoods.add(orderItemVos);

        // The order screen gets the list, a fixed 2 and clockable, and does the actual order
        // submission.
        SubmitOrderActivity.start(mRootView.getActivity(), buyGoods, 2, clockable);
    }

    public void refreshUserInfo(boolean updateLimit, int buyType, int buyCount) {
        // A logged-out user returns here with no request and no message.
        boolean login = LoginBean.isLogin(mRootView.getActivity());
        if (!login) {
            return;
        }
        // Loading is shown on the main thread when the request starts and hidden in doFinally.
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    startUserInfoLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    stopUserInfoLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        if (userInfoBeanBaseResponse.isSuccess()) {
                            UserInfoBean userInfoBean = userInfoBeanBaseResponse.getData();
                            // The stored member state is updated before showLimit runs with the
                            // buyType and buyCount from the caller. A successful response with
                            // null data calls neither.
                            if (userInfoBean != null) {
                                // 更新用户信息
                                LoginBean.updateUserMemberState(mRootView.getActivity(), userInfoBean);
                                // 更新限购
                                mRootView.showLimit(buyType, buyCount);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to errorHandler, and then the loading indicator is
                        // hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    private static void onStockEnd() throws Exception {
    }

    private static void onStockStart(Disposable disposable) throws Exception {
    }

    /**
     * The checks run in a fixed order and only the first failure's message is shown. For example,
     * a product that cannot be sold and has no stock shows only the not-for-sale message.
     */
    public boolean validateSale(GoodsDetailBean goodsDetail, boolean isAreaLimitSale, boolean clockable, boolean isStock, String clockReason) {
        if (!goodsDetail.isCanSale()) {
            mRootView.showMessage("该商品暂不可售");
            return false;
        }
        if (!isAreaLimitSale) {
            mRootView.showMessage("请选择配送区域");
            return false;
        }
        // When clockable is true the sale is blocked and the caller's clockReason is shown as the
        // message.
        if (clockable) {
            mRootView.showMessage(clockReason);
            return false;
        }
        if (!isStock) {
            mRootView.showMessage("库存不足");
            return false;
        }
        return true;
    }

    public boolean checkLoginState(GoodsDetailBean goodsDetailBean) {
        // Neither false case shows a message, so callers just stop silently.
        boolean loginState = LoginBean.getLoginState(mRootView.getActivity());
        if (!loginState) {

            return false;
        }
        if (goodsDetailBean == null) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // super runs first, and then the injected references are dropped. Any request started
        // after this would hand a null errorHandler to its subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 查询地址详情
     *
     * @param addressId
     */
    public void loadAddressDetail(int addressId) {
        // Offline returns silently here.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.getAddress(addressId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startAddressLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    stopAddressLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressItemBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressItemBean> addressItemBeanBaseResponse) {
                        // A success ignores the returned address and reloads the whole address
                        // list with onlyQuery 2, which showAddresses then receives.
                        if (addressItemBeanBaseResponse.isSuccess()) {
                            // 重新请求地址列表
                            loadAddresses(2);
                        } else {
                            mRootView.showMessage(addressItemBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    private void stopAddressLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void startAddressLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void startUserInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void stopUserInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 购物车列表
     */
    public void loadCart() {
        // Both preconditions fail silently: a logged-out or offline user gets no request and no
        // message.
        boolean login = LoginBean.isLogin(mRootView.getActivity());
        if (!login) {
            return;
        }

        if (!NetworkUtils.isConnected()) {
            return;
        }
        // The model's logout() asks for the cart count, and the view's showError shows it on the
        // cart badge.
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    onCartStart(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onCartEnd();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The whole success response is passed to showError.
                            mRootView.showError(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Empty hooks, so loading the cart shows no loading indicator.
     */
    private static void onCartEnd() throws Exception {

    }

    private static void onCartStart(Disposable disposable) throws Exception {
    }

    /**
     * All of these start/stop helpers call the same view pair, showLoading and hideLoading. The
     * separate names only tie each helper to its request.
     */
    private void startProvinceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void startCityLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void startCountyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void startProvinceListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void stopProvinceLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void stopCityLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void stopCountyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void stopProvinceListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载省份列表
     *
     * @param provinceId
     */
    public void loadProvinces(int provinceId) {
        // Unlike the address and stock requests, the region requests report offline through
        // showNetworkError.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetworkError();
            return;
        }
        // The list fetched for provinceId is passed to showCities. Null data stops here, but a
        // null inner list is passed through as is.
        mModel.getProvince(provinceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startProvinceLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    stopProvinceLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = response.getData();
                            if (provinceInfoBean == null) {
                                return;
                            }
                            List<ProvinceItemBean> data = provinceInfoBean.getData();
                            mRootView.showCities(data);
                        }
                    }
                });
    }

    /**
     * 加载城市列表
     *
     * @param provinceId
     */
    public void loadCities(int provinceId) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetworkError();
            return;
        }
        // The list fetched for this id is passed to showAreas, with the same null handling as
        // loadProvinces.
        mModel.getCity(provinceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startCityLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    stopCityLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = response.getData();
                            if (provinceInfoBean == null) {
                                return;
                            }
                            List<ProvinceItemBean> data = provinceInfoBean.getData();
                            mRootView.showAreas(data);
                        }
                    }
                });
    }

    /**
     * 加载区域列表
     *
     * @param provinceId
     */
    public void loadCounties(int provinceId) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetworkError();
            return;
        }
        // The list fetched for this id is passed to showStreets, with the same null handling as
        // loadProvinces.
        mModel.getArea(provinceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startCountyLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    stopCountyLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = response.getData();
                            if (provinceInfoBean == null) {
                                return;
                            }
                            List<ProvinceItemBean> data = provinceInfoBean.getData();
                            mRootView.showStreets(data);
                        }
                    }
                });
    }

    /**
     * 加载一级地区列表
     */
    public void loadProvinceList() {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetworkError();
            return;
        }
        // Needs no id; the top-level list goes to showProvinces.
        mModel.getProvinceList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startProvinceListLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    stopProvinceListLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = response.getData();
                            if (provinceInfoBean == null) {
                                return;
                            }
                            List<ProvinceItemBean> data = provinceInfoBean.getData();
                            mRootView.showProvinces(data);
                        }
                    }
                });
    }

    /**
     * 加载地址列表
     */
    public void loadAddresses(int onlyQuery) {
        // Offline returns silently. onlyQuery is passed to showAddresses unchanged.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startAddressListLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    stopAddressListLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewBaseResponse<DataListBean<List<AddressItemBean>>>>(errorHandler) {
                    @Override
                    public void onNext(NewBaseResponse<DataListBean<List<AddressItemBean>>> listNewBaseResponse) {
                        if (listNewBaseResponse.isSuccess()) {
                            DataListBean<List<AddressItemBean>> dataBean = listNewBaseResponse.getData();
                            // A null dataBean skips the view, but a null inner list is passed to
                            // showAddresses.
                            if (dataBean != null) {
                                List<AddressItemBean> addressList = dataBean.getDataList();
                                mRootView.showAddresses(addressList, onlyQuery);
                            }
                        }
                    }
                });
    }

    private void stopAddressListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void startAddressListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 加载商品库存信息
     *
     * @param productId
     * @param provinceId
     * @param cityId
     * @param countyId
     * @param townId
     */
    public void loadStock(long productId, int provinceId, int cityId, int countyId, int townId) {
        // Offline returns silently, so the stock shown on screen stays as it was.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        Map<String, Object> stateMap = new HashMap<>();
        // productIds maps the product id, written as a string, to a quantity of 1. For example,
        // productId 100 gives {"100": 1}, which is placed next to the four region ids and sent as
        // a JSON body.
        HashMap<String, Integer> productIds = new HashMap<>();

        long skuId = productId;
        int num = 1;
        productIds.put(String.valueOf(skuId), num);
        stateMap.put("productIds", productIds);
        stateMap.put("provinceId", provinceId);
        stateMap.put("cityId", cityId);
        stateMap.put("countyId", countyId);
        stateMap.put("townId", townId);

        mModel.getStockInfo(MapJsonUtils.mapToJsonBody(stateMap))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    onStockStart(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onStockEnd();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StockInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StockInfoBean>> listBaseResponse) {
                        // The stock list is passed as is, which may be null or empty. A failure
                        // shows the server message.
                        if (listBaseResponse.isSuccess()) {
                            List<StockInfoBean> stockInfoBeans = listBaseResponse.getData();
                            mRootView.showStock(stockInfoBeans);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void showTabMenu() {
        // The codes 1, 2 and 3 select the branches of the switch below. Any other code does
        // nothing.
        List<PopMenuDialog.PopMenuItem> popMenuItems = new ArrayList<>();
        popMenuItems.add(new PopMenuDialog.PopMenuItem(1, "首页"));
        popMenuItems.add(new PopMenuDialog.PopMenuItem(2, "购物车"));
        popMenuItems.add(new PopMenuDialog.PopMenuItem(3, "我的订单"));
        PopMenuDialog.getInstance().show(mRootView.getActivity(), popMenuItems, new PopMenuDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(PopMenuDialog.PopMenuItem popMenuItem) {
                switch (popMenuItem.getCode()) {
                    case 1:
                        goHome();
                        break;
                    case 2:
                        goToCart();
                        break;
                    case 3:
                        // My orders opens only for a logged-in user. Otherwise the tap does
                        // nothing.
                        boolean state = LoginBean.getLoginState(mRootView.getActivity());
                        if (state) {
                            com.jess.arms.utils.ArmsUtils.startActivity(OrdersActivity.class);
                        }
                        break;
                }
            }
        });
    }

    public void goToCart() {
        // A logged-out user stays on this screen, because neither the event nor killAll runs.
        boolean state = LoginBean.getLoginState(mRootView.getActivity());
        if (state) {
            // The tab event is posted first. Then every activity except MainActivity is closed.
            com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(2));
            com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
        }
    }

    public void goHome() {
        // Unlike goToCart, this has no login check.
        com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(0));
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }
}
