/*
 * Drives the mine screen: it loads user info together with configs, exchange info and an
 * experience-card order from the model, and routes banner clicks, image loads and phone calls.
 * Each request checks connectivity first, then fetches on the io scheduler, runs its subscribe
 * hook and results on the main thread, and is tied to the view's lifecycle. Loading indicators are
 * switched on in doOnSubscribe and off in doFinally. All injected fields are set by the component
 * after construction and are cleared in onDestroy().
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseWebActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ConfigEnum;
import net.ralratro.app.mvp.model.entity.ConfigsBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.ExpCardOrderBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.mvp.ui.activity.ShareInviteActivity;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;
import net.ralratro.app.utils.utils.PhoneUtils;

public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View2>{

    /**
     * Filled in after the constructor by DaggerMineComponent, so none of these fields is usable
     * inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    /**
     * items and cache come from the same component; cache is the adapter the fragment also holds,
     * so updating it here changes the fragment's list.
     */
    @Inject
    List<ConfigsBean.ItemBean> items;
    @Inject
    BaseRecyclerAdapter cache;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The superclass runs first, then every injected field is set to null. Nothing in this class
     * may use them after onDestroy() has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.items = null;
        this.cache = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Loads a circular avatar; the avatar drawable is used as placeholder, error image and
     * fallback, so an empty or failed URL still shows it.
     */
    public void loadAvatar(ImageView imageView, String url){
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mRootView.getContext())
                .imageLoader()
                .loadImage(
                        mRootView.getContext(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                                .url(url).placeholder(R.drawable.youhui_icon_avatar)
                                .errorPic(R.drawable.youhui_icon_avatar)
                                .fallback(R.drawable.youhui_icon_avatar)
                                .imageView(imageView).isCircle(true)
                                .build()
                );
    }

    /**
     * Asks for the call permission through the view's RxPermissions and dials only on success;
     * both denial callbacks do nothing.
     */
    public void requestPermissionAndRun(String phone){
        com.jess.arms.utils.PermissionUtil.callPhone(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PhoneUtils.call(phone);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * The two flags choose which loading indicators are shown and hidden. When offline, the view's
     * showNoNetwork() always runs, hideRefreshing() runs only when isNetworkState is set, and no
     * request is made.
     */
    public void requestUserInfo(boolean pullToRefresh, boolean isNetworkState) {
        if(!NetworkUtils.isConnected()){
            mRootView.showNoNetwork();
            if(isNetworkState) mRootView.hideRefreshing();
            return;
        }
        // Configs are requested separately and at the same time; their outcome does not affect the
        // user-info result or its loading state.
        requestConfigs();
        // The first subscribeOn moves the fetch onto io; the later subscribeOn(mainThread) makes
        // doOnSubscribe run on the main thread, so the view's loading calls happen on the UI
        // thread.
        mModel.getUserInfo().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> setLoading(pullToRefresh, isNetworkState, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> stopLoading(pullToRefresh, isNetworkState))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> newsListBeanBaseResponse) {
                        if(newsListBeanBaseResponse.isSuccess() && newsListBeanBaseResponse.getData() != null){
                            UserInfoBean userInfoBean = newsListBeanBaseResponse.getData();
                            // Stored member state is updated from the new data before the screen
                            // shows it.
                            LoginBean.updateUserMemberState(mRootView.getContext(), userInfoBean);
                            mRootView.showContent();
                            mRootView.showUserInfo(userInfoBean);
                        }else if(newsListBeanBaseResponse.getCode() == 1010){
                            mRootView.onTokenExpired();
                        }else{
                            mRootView.showError(newsListBeanBaseResponse.getMsg());
                        }
                    }

                    // Overriding onError keeps errors for this request out of the subscriber's
                    // default path; for example, a message containing "HTTP 401" calls
                    // onTokenExpired().
                    @Override
                    public void onError(Throwable t) {
                        // A null or empty message never counts as expiry; it goes to the generic
                        // showError() display.
                        String msg = t.getMessage();
                        if(!TextUtils.isEmpty(msg) && msg.contains("401")){
                            mRootView.onTokenExpired();
                        }else{
                            mRootView.showError(msg);
                        }
                    }
                });
    }

    /**
     * Uses the same threading and lifecycle binding as the other requests, but its subscribe and
     * finally hooks change no indicator.
     */
    public void requestConfigs(){
        mModel.getConfigs().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> onConfigSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onConfigFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfigsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfigsBean> feedBackBeanBaseResponse) {
                        // On success with data, the view gets the whole configs object and the
                        // shared adapter gets its item list as new data.
                        if(feedBackBeanBaseResponse.isSuccess() && feedBackBeanBaseResponse.getData() != null){
                            ConfigsBean configsBean = feedBackBeanBaseResponse.getData();
                            mRootView.showConfigs(configsBean);
                            cache.setNewData(configsBean.getItem());
                        }else{
                            mRootView.showError(feedBackBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    private static void onConfigSubscribe(Disposable disposable) throws Exception {

    }

    private static void onConfigFinally() throws Exception {

    }

    /**
     * When offline, the no-network string is shown through showMessage() and no request is made.
     */
    public void requestExchangeInfo(){
        if(!NetworkUtils.isConnected()){
            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        // Loading is shown when the request subscribes and dismissed in doFinally, whatever the
        // outcome.
        mModel.getExchangeInfo().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> showExchangeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onExchangeFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExchangeInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExchangeInfoBean> exchangeInfoBeanBaseResponse) {
                        // Success with null data shows nothing at all; only a failed response
                        // shows its message.
                        if(exchangeInfoBeanBaseResponse.isSuccess()){
                            if(exchangeInfoBeanBaseResponse.getData() != null){
                                mRootView.showExchangeInfo(exchangeInfoBeanBaseResponse.getData());
                            }
                        }else{
                            mRootView.showMessage(exchangeInfoBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    private void showExchangeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onExchangeFinally() throws Exception {
        mRootView.dismissLoading();
    }

    /**
     * The call site passes pullToRefresh into isNetworkLoading and isNetworkState into
     * isPullToRefresh. So showLoading() follows pullToRefresh and showRefreshing() follows
     * isNetworkState.
     */
    private void setLoading(boolean isNetworkLoading, boolean isPullToRefresh, Disposable disposable) throws Exception {
        if(isNetworkLoading){
            mRootView.showLoading();
        }
        if(isPullToRefresh){
            mRootView.showRefreshing();
        }
    }

    /**
     * Called with the same argument order as setLoading(), so hideLoading() follows pullToRefresh
     * and hideRefreshing() follows isNetworkState, undoing exactly what setLoading() showed.
     */
    private void stopLoading(boolean isNetworkLoading, boolean isPullToRefresh) throws Exception {
        if(isNetworkLoading){
            mRootView.hideLoading();
        }
        if(isPullToRefresh){
            mRootView.hideRefreshing();
        }
    }


    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Like loadAvatar() but square, with the loading shape as placeholder, error image and
     * fallback.
     */
    public void loadImage(ImageView imageView, String url){
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mRootView.getContext())
                .imageLoader()
                .loadImage(
                        mRootView.getContext(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                                .url(url).placeholder(R.drawable.shape_img_loading)
                                .errorPic(R.drawable.shape_img_loading)
                                .fallback(R.drawable.shape_img_loading)
                                .imageView(imageView)
                                .build()
                );
    }

    public void requestExpCardOrder() {
        if(!NetworkUtils.isConnected()){
            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        // Order parameters are sent as a JSON body built from this map.
        Map<String, Object> params = new HashMap<>();
        params.put("expCardType", 1);
        params.put("expCardBuyType", 2);
        mModel.createExpCardOrder(MapJsonUtils.mapToJsonBody(params))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->onExpCardOrderFinally())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExpCardOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExpCardOrderBean> expCardOrderBeanBaseResponse) {
                        // On success the order's price, number and creation time are passed to the
                        // payment screen; a failed response only shows its message.
                        if(expCardOrderBeanBaseResponse.isSuccess()){
                            ExpCardOrderBean expCardOrderBean = expCardOrderBeanBaseResponse.getData();
                            String orderTime = expCardOrderBean.getCreateTime();
                            String orderNumber = expCardOrderBean.getOrderNum();
                            double orderCost = expCardOrderBean.getOrderPrice();
                            PayActivity.startWithoutId(mRootView.getContext(), 3, orderCost, orderNumber, orderTime);
                        }else{
                            mRootView.showMessage(expCardOrderBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Pairs with showLoadingOnSubscribe(), so the dialog closes on success, error or disposal.
     */
    private void onExpCardOrderFinally() throws Exception {
        mRootView.dismissLoading();

    }

    /**
     * Only one or two banners are handled. With one, any position opens that banner's type; with
     * two, position 2 picks the first and position 3 the second, so a click at position 1 does
     * nothing. A null or empty list, more than two banners or a null entry also does nothing.
     */
    public void handleBannerClick(ConfigsBean configsBean, int position) {
        List<ConfigsBean.BannerBean> bannerList = configsBean.getBanner();
        ConfigsBean.BannerBean leftBannerBean = null;
        ConfigsBean.BannerBean rightBannerBean = null;
        if(bannerList != null && bannerList.size() > 0){
            switch (bannerList.size()){
                case 1:
                    ConfigsBean.BannerBean bannerBeanTemp1 = bannerList.get(0);
                    if(bannerBeanTemp1 == null) return;
                    String itemTypeTemp = bannerBeanTemp1.getItemType();
                    handleBannerType(itemTypeTemp);
                    break;
                case 2:
                    leftBannerBean = bannerList.get(0);
                    rightBannerBean = bannerList.get(1);
                    if(position == 2){
                        if(leftBannerBean == null) return;
                        String itemType = leftBannerBean.getItemType();
                        handleBannerType(itemType);
                    }else if(position == 3){
                        if(rightBannerBean == null) return;
                        String rightItemType = rightBannerBean.getItemType();
                        handleBannerType(rightItemType);
                    }
                    break;
            }
        }
    }

    /**
     * TextUtils.equals tolerates a null type; a type matching none of the three does nothing.
     */
    private void handleBannerType(String itemType) {
        if(TextUtils.equals(itemType, ConfigEnum.UPGRADE_JINGKA.getItemType())){
            mRootView.showMessage("开发中");
        }else if(TextUtils.equals(itemType, ConfigEnum.INVITE_EXP_CARD.getItemType())){
            //邀请體驗卡
            LoginBean loginBean = LoginBean.getLoginBean(mRootView.getContext());
            // Without a stored login nothing opens; the invite URL needs the login's fcode and
            // openId.
            if(loginBean != null){
                String expCardInviteUrl = ApiUrls.channelGiftInviteUrl(loginBean.getFcode(), loginBean.getOpenId());
                Log.e(TAG, "expCardInviteUrl: " + expCardInviteUrl);
                BaseWebActivity.startWebActivity(mRootView.getContext(), expCardInviteUrl, "体验卡邀请");
            }
        }else if(TextUtils.equals(itemType, ConfigEnum.INVITE_JING_CARD.getItemType())){
            LoginBean loginBean = LoginBean.getLoginBean(mRootView.getContext());
            // The share screen is opened only for a logged-in user, although no login data is
            // passed to it.
            if(loginBean != null){
                com.jess.arms.utils.ArmsUtils.startActivity(ShareInviteActivity.class);
            }

        }
    }

    /**
     * Builds a purchase URL from the openId alone and opens it in the web screen; does nothing
     * when no login is stored.
     */
    public void openInviteUrl() {
        LoginBean loginBean = LoginBean.getLoginBean(mRootView.getContext());
        if(loginBean != null){
            String expCardInviteUrl = ApiUrls.purchaseSelfUrl(loginBean.getOpenId());
            Log.e(TAG, "expCardInviteUrl: " + expCardInviteUrl);
            BaseWebActivity.startWebActivity(mRootView.getContext(), expCardInviteUrl, "体验卡邀请");
        }
    }
}
