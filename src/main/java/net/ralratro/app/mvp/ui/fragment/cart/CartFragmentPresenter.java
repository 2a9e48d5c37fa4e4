/*
 * Drives the shopping cart screen. It fetches the cart groups and flattens them into one list:
 * usable items, a header row, then unusable items. It then fetches stock state for that list at
 * the chosen delivery address and restores each item's earlier selection. The list is held in
 * three places that must agree: the cartItems field, the injected adapter cartRepository (whose
 * data feeds totals, deletion and ordering), and the view, which is handed each rebuilt list. A
 * refresh runs loadCartGroups, then loadStockInfo when an address is given or loadCartItems when
 * not. A quantity change rechecks one item's stock. Every request does its network work on the io
 * scheduler, runs its subscribe hooks and results on the main thread, and is tied to the view's
 * lifecycle.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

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
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.mvp.model.entity.ShopCartBean;
import net.ralratro.app.mvp.model.entity.ShopCartTypeBean;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.mvp.ui.activity.submitorder.SubmitOrderActivity;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.PriceUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.RequestBody;

/**
 * Presenter for the cart screen. It loads the cart groups, the address list and per-SKU stock
 * state, keeps selection across stock refreshes, totals the selected items and forwards deletions
 * and orders to the model. Every request is observed on the main thread and bound to the view
 * through RxLifecycleUtils.a.
 */
public class CartFragmentPresenter extends BasePresenter<CartFragmentContract.Model, CartFragmentContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber so failures go through the shared handler.
     * loadCartGroups and loadUserInfo override onError without calling super, so their failures
     * take their own path instead.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager imageLoader;
    @Inject
    Application application;
    @Inject
    List<ShopCartBean> shopCartList;
    /**
     * Adapter whose data, not the cartItems field, is what updateTotalPrice, deleteSelectedItems,
     * submitOrder and isEveryItemSelected read. Every list change must therefore also be written
     * here through setNewData or setData.
     */
    @Inject
    BaseRecyclerAdapter cartRepository;
    /**
     * Flattened list built by loadCartGroups: usable items, then, when unusable items exist, one
     * header bean followed by them. loadStockInfo and loadCartItems read it afterwards, so it is
     * null until loadCartGroups has built it.
     */
    private List<ShopCartBean> cartItems;
    /**
     * Raw group lists from the latest response. Both are reset to null before each parse, so a
     * group missing from the response leaves nothing behind from the previous load.
     */
    private List<ShopCartBean> effectiveItems;
    private List<ShopCartBean> invalidItems;
    /**
     * Address parts parsed from getAddressNum by parseAddressNum and sent with each stock request.
     * A part that is missing or fails to parse is sent as 0.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    private int townId;
    /**
     * The list as it stood after the last successful stock refresh, kept so the next refresh can
     * carry each SKU's selected flag over. It is the same list object as cartItems until
     * loadCartGroups builds a new one.
     */
    private List<ShopCartBean> lastSelectedItems;

    @Inject
    public CartFragmentPresenter(CartFragmentContract.Model model, CartFragmentContract.View2 rootView) {
        super(model, rootView);
    }

    /** 选择地址变化 */
    public void selectAddress(int addressId) {
        // Without a connection nothing is requested and only the no-network message is shown.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        // subscribeOn(io) sits nearest the source, so the request runs on io. The second
        // subscribeOn only moves the doOnSubscribe hook onto the main thread, and observeOn
        // delivers onNext there too. retryWhen sits above doOnSubscribe, so each retry (up to
        // three, two seconds apart) resubscribes only the request and the hook runs once.
        mModel.getAddress(addressId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(CartFragmentPresenter::ignoreSelectSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CartFragmentPresenter::ignoreFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressItemBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressItemBean> baseResponse) {
                        // A successful address change reloads the address list in mode 1 with
                        // isChecking false and everySelected true. The response body itself is not
                        // read.
                        if (baseResponse.isSuccess()) {
                            loadCartItems(1, false, true);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Empty hooks: with ignoreSelectSubscribe this keeps selectAddress from touching any loading
     * UI.
     */
    private static void ignoreFinally() throws Exception {
    }

    private static void ignoreSelectSubscribe(Disposable disposable) throws Exception {
    }

    /** 加载收货地址列表 */
    public void loadCartItems(int mode, boolean isChecking, boolean everySelected) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        // Fetches the address list and hands it to the view together with the current cartItems
        // field. The three arguments pass through unchanged to showAddressAndCart.
        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showStockStateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideStockStateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewBaseResponse<DataListBean<List<AddressItemBean>>>>(errorHandler) {
                    @Override
                    public void onNext(NewBaseResponse<DataListBean<List<AddressItemBean>>> baseResponse) {
                        // A failed response, or one with null data, is dropped without a message;
                        // the doFinally hook still runs.
                        if (baseResponse.isSuccess()) {
                            DataListBean<List<AddressItemBean>> data = baseResponse.getData();
                            if (data != null) {
                                List<AddressItemBean> addressList = data.getDataList();
                                mRootView.showAddressAndCart(addressList, mode, cartItems, isChecking, everySelected);
                            }
                        }
                    }
                });
    }

    /**
     * Called on the main thread at subscription. Its partner hideStockStateLoading calls
     * dismissLoading when the request ends in any way, including disposal by the lifecycle
     * binding.
     */
    private void showStockStateLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    private void hideStockStateLoading() throws Exception {
        mRootView.dismissLoading();
    }

    /** 加载购物车表项 */
    public void loadCartGroups(int addressId, boolean showLoading, boolean isDetect, boolean onLifecycle, AddressItemBean addressItemBean) {
        // Offline: the view shows its no-network state, and the refreshing indicator that isDetect
        // would have started is stopped, so it is not left on.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            if (isDetect) {
                mRootView.stopRefreshing();
            }
            return;
        }
        // The value 50 is passed to the model as is. RetryWithDelay(0, 0) allows no retry, so a
        // failure reaches onError at once.
        mModel.getShopCartTypes(addressId, 50)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> toggleLoading(showLoading, isDetect, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingWhen(isDetect))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShopCartTypeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShopCartTypeBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<ShopCartTypeBean> data = baseResponse.getData();
                            // A null or empty group list is treated as an empty cart.
                            if (data != null && data.size()>0) {
                                // Groups are matched by type. Type 1 fills effectiveItems and type
                                // 2 fills invalidItems; a group that does not come leaves its list
                                // empty. The combined list is rebuilt and pushed to the view after
                                // every group, so the last push reflects all groups seen.
                                effectiveItems = null;
                                invalidItems = null;
                                for (ShopCartTypeBean typeBean : data) {
                                    int type = typeBean.getType();
                                    if (type == 1) {
                                        effectiveItems = typeBean.getList();
                                    }

                                    if (type == 2) {
                                        invalidItems = typeBean.getList();
                                    }

                                    // Rebuilt on each pass. Example: groups [type 1: A, B] then
                                    // [type 2: C] give [A, B] after the first pass and [A, B,
                                    // header, C] after the second.
                                    cartItems = new ArrayList<>();
                                    if (effectiveItems != null) {
                                        cartItems.addAll(effectiveItems);
                                    }
                                    if (invalidItems != null && invalidItems.size() > 0) {
                                        for (ShopCartBean shopCartBean : invalidItems) {
                                            // Marks each unusable item, so loadStockInfo never
                                            // restores its selection.
                                            shopCartBean.setNoEffective(true);
                                        }
                                        // 失效商品分组前的标题项
                                        ShopCartBean noEffectBean = new ShopCartBean();
                                        // A blank bean flagged as header. loadStockInfo skips it
                                        // both when building the request and when applying stock
                                        // states.
                                        noEffectBean.setHeader(true);
                                        cartItems.add(noEffectBean);
                                        cartItems.addAll(invalidItems);
                                    }
                                    mRootView.showCheckedCarts(cartItems);
                                }
                                // A non-empty list is shown and pushed to the adapter before the
                                // follow-up request starts, so the adapter already holds the new
                                // items.
                                if (cartItems != null && cartItems.size() != 0) {
                                    mRootView.showContentState();
                                    cartRepository.setNewData(cartItems);
                                    // With no address, the address list is loaded instead of stock
                                    // state. showLoading and isDetect become that call's
                                    // isChecking and everySelected.
                                    if (addressItemBean == null) {
                                        loadCartItems(1, showLoading, isDetect);
                                    } else {
                                        // With an address, stock state is fetched for the new
                                        // list. showLoading and isDetect fill loadStockInfo's
                                        // onLifecycle and isDetect parameters.
                                        loadStockInfo(cartItems, showLoading, isDetect, addressItemBean);
                                    }
                                    // Only when isDetect is set is the view asked to update its
                                    // edit state.
                                    if (isDetect) {
                                        mRootView.updateEditState();
                                    }
                                } else {
                                    // Both empty branches clear the adapter, so totals, deletion
                                    // and ordering see no stale rows.
                                    cartRepository.setNewData(null);
                                    mRootView.showEmpty("您的购物车中还没有商品哦");
                                }
                            } else {
                                cartRepository.setNewData(null);
                                mRootView.showEmpty("您的购物车中还没有商品哦");
                            }
                        } else {
                            // Code 1010 is shown as 登录已失效. Any other failure shows the server
                            // message.
                            if (baseResponse.getCode() == 1010) {
                                mRootView.onLoadFailed("登录已失效");
                            } else {
                                mRootView.onLoadFailed(baseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A message containing "401" is reported as 登录已失效. Anything else,
                        // including a null message, calls onLoadFailed with an empty string.
                        String message = t.getMessage();
                        if (!TextUtils.isEmpty(message) && message.contains("401")) {
                            mRootView.onLoadFailed("登录已失效");
                        } else {
                            mRootView.onLoadFailed("");
                        }
                    }
                });
    }

    /**
     * Stops the refreshing indicator only when toggleLoading started it. Runs on success, error
     * and disposal alike.
     */
    private void hideLoadingWhen(boolean isDetect) throws Exception {
        if (isDetect) {
            mRootView.stopRefreshing();
        }
    }

    /**
     * showLoading and isDetect are independent: both indicators, one, or neither may be shown.
     */
    private void toggleLoading(boolean showLoading, boolean isDetect, Disposable disposable) throws Exception {
        if (showLoading) {
            mRootView.showCustomState();
        }

        if (isDetect) {
            mRootView.showRefreshing();
        }
    }

    /** 更新购物车商品 */
    public void updateProductNum(long skuId, int changedNum, int position, ShopCartBean cartItem, AddressItemBean addressItemBean) {
        // The body is a one-entry map from SKU id to the new quantity, both as strings. Example:
        // skuId 1001 and changedNum 3 give the entry "1001" → "3".
        Map<String, Object> params = new HashMap<>();
        params.put(String.valueOf(skuId), String.valueOf(changedNum));
        // There is no connectivity check here, unlike the loaders. An offline failure goes through
        // the three retries and then errorHandler.
        mModel.addToCart(MapJsonUtils.mapToJsonBody(params))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showProductNumLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProductNumLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Without an address, the row is updated locally. With one, the view
                            // is updated first, then a single-item stock check follows and later
                            // rewrites the same adapter position.
                            if (addressItemBean == null) {
                                mRootView.updateCartItem(position, changedNum, cartItem);
                                cartRepository.setData(position, cartItem);
                            } else {
                                mRootView.updateCartItem(position, changedNum, cartItem);
                                checkStockState(cartItem, position, changedNum, addressItemBean);
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Subscription and finally hooks, paired the same way as in the other requests: the view's
     * onDeleteFinished at start, dismissLoading at end.
     */
    private void showProductNumLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    private void hideProductNumLoading() throws Exception {
        mRootView.dismissLoading();
    }

    /** 更新总价格 */
    public void updateTotalPrice(TextView priceView, TextView settlementView, int mode) {
        // Reads the adapter's data, so it reflects the last setNewData or setData. Only selected
        // items with state 1 and a stockStateId other than 34 count. Example: a type-2 account
        // with memberPrice 12.5 × 2 and 3.0 × 1 selected gives 28.0 and 结算(3).
        List<ShopCartBean> cartBeanList = cartRepository.getData();
        LoginBean loginBean = LoginBean.getLoginBean(mRootView.getContext());
        // With no login nothing is written, and both views keep their previous text.
        if (loginBean != null) {
            double totalPrice = 0;
            int productNum = 0;
            for (ShopCartBean cartBean : cartBeanList) {
                if (cartBean.isSelected() && cartBean.getState() == 1) {
                    if (cartBean.getStockStateId() != 34) {
                        int num = cartBean.getProductNum();
                        productNum += num;
                        // Account type 2 pays memberPrice; every other type pays platformPrice.
                        // PriceUtils does the multiply and add rather than plain double
                        // arithmetic.
                        if (loginBean.getAccountType() == 2) {
                            double memberPrice = cartBean.getMemberPrice();
                            double subTotalPrice = PriceUtils.multiply(memberPrice, num);
                            totalPrice = PriceUtils.add(totalPrice, subTotalPrice);
                        } else {
                            double platformPrice = cartBean.getPlatformPrice();
                            double subTotalPrice = PriceUtils.multiply(platformPrice, num);
                            totalPrice = PriceUtils.add(totalPrice, subTotalPrice);
                        }
                    }
                }
            }
            priceView.setText(MoneyUtils.formatYuan(totalPrice));
            // Only mode 0 updates the settlement count. Other modes leave settlementView
            // untouched.
            if (mode == 0) {
                settlementView.setText("结算(" + productNum + ")");
            }
        }
    }

    /** 根据给定的条目列表更新总价格 */
    public void calculateTotalPrice(List<ShopCartBean> cartBeanList, TextView priceView, TextView settlementView, int mode) {
        // Same filter, price rule and output as updateTotalPrice, applied to the given list
        // instead of the adapter's data.
        LoginBean loginBean = LoginBean.getLoginBean(mRootView.getContext());
        if (loginBean != null) {
            double totalPrice = 0;
            int productNum = 0;
            for (ShopCartBean cartBean : cartBeanList) {
                if (cartBean.isSelected() && cartBean.getState() == 1) {
                    if (cartBean.getStockStateId() != 34) {
                        int num = cartBean.getProductNum();
                        productNum += num;
                        if (loginBean.getAccountType() == 2) {
                            double memberPrice = cartBean.getMemberPrice();
                            double subTotalPrice = PriceUtils.multiply(memberPrice, num);
                            totalPrice = PriceUtils.add(totalPrice, subTotalPrice);
                        } else {
                            double platformPrice = cartBean.getPlatformPrice();
                            double subTotalPrice = PriceUtils.multiply(platformPrice, num);
                            totalPrice = PriceUtils.add(totalPrice, subTotalPrice);
                        }
                    }
                }
            }
            priceView.setText(MoneyUtils.formatYuan(totalPrice));
            if (mode == 0) {
                settlementView.setText("结算(" + productNum + ")");
            }
        }
    }

    /** 批量删除选中id对应购物车条目 */
    public void deleteCartItems(String params) {
        // params is a JSON array of SKU ids built by deleteCartItem or deleteSelectedItems. A null
        // body stops here without any message.
        RequestBody body = MapJsonUtils.createJsonBody(params);
        if (body == null) {
            return;
        }
        mModel.deleteFromCart(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showDeleteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDeleteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Success asks the view to reload the cart rather than removing rows
                        // locally, so the adapter is refreshed from the server.
                        if (baseResponse.isSuccess()) {
                            mRootView.reloadCart();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    private void hideDeleteLoading() throws Exception {
        mRootView.dismissLoading();
    }

    /** 删除单个购物车条目 */
    public void deleteCartItem(ShopCartBean cartItem) {
        // Not logged in: returns silently, whereas deleteSelectedItems opens the login screen.
        if (!LoginBean.getLoginState(mRootView.getContext())) {
            return;
        }
        // Sends one SKU through the batch delete path. Example: skuId 1001 becomes the body
        // [1001].
        List<Long> selectedItems = new ArrayList<>();
        selectedItems.add(cartItem.getSkuId());
        if (selectedItems.size() > 0) {
            Gson gson = new Gson();
            String params = gson.toJson(selectedItems);
            deleteCartItems(params);
        } else {
            mRootView.showMessage("您还未选择购物车");
        }
    }

    /** 检查库存情况 */
    public void loadStockInfo(List<ShopCartBean> cartBeanList, boolean onLifecycle, boolean isDetect, AddressItemBean addressItemBean) {
        // A null or empty list sends nothing and leaves selection state as it is.
        if (cartBeanList == null || cartBeanList.size() == 0) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        Map<String, Object> params = new HashMap<>();

        Map<String, Integer> productIds = new HashMap<>();

        // Header beans are skipped. Duplicate SKU ids collapse to one key, and the later quantity
        // wins.
        for (ShopCartBean cartBean : cartBeanList) {
            boolean header = cartBean.isHeader();
            if (header)
                continue;
            long skuId = cartBean.getSkuId();
            int productNum = cartBean.getProductNum();
            productIds.put(String.valueOf(skuId), productNum);
        }
        // Must run before the params are filled, because it writes the four address fields read
        // just below.
        parseAddressNum(addressItemBean);

        params.put("productIds", productIds);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("countyId", countyId);
        params.put("townId", townId);
        // Example request: one item 1001 × 2 at addressNum "19,1601,3633" gives productIds {1001:
        // 2}, provinceId 19, cityId 1601, countyId 3633 and townId 0.
        mModel.getStockInfo(MapJsonUtils.mapToJsonBody(params))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showStockLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideStockLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StockInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StockInfoBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<StockInfoBean> stockInfoBeans = baseResponse.getData();
                            // States are written into the cartItems field; the caller in this
                            // class passes that same list. If several stock entries share a SKU,
                            // the last one wins. Items with no entry keep their earlier state.
                            for (int i = 0; i < cartItems.size(); i++) {
                                ShopCartBean cartBean = cartItems.get(i);
                                for (StockInfoBean stockInfoBean : stockInfoBeans) {
                                    long skuId = stockInfoBean.getSkuId();
                                    if (skuId == cartBean.getSkuId()) {
                                        boolean header = cartBean.isHeader();
                                        if (!header) {
                                            int stockStateId = stockInfoBean.getStockStateId();
                                            cartBean.setStockStateId(stockStateId);
                                        }
                                    }
                                }
                            }
                            // Each item takes the selected flag its SKU had in lastSelectedItems,
                            // but only if its stockStateId is not 34 and it is not noEffective.
                            // Every other item, including a SKU not seen before, ends unselected.
                            // Example: SKU 7, selected last time but now at 34, becomes
                            // unselected. On the first refresh lastSelectedItems is null and
                            // selection is left untouched.
                            if (lastSelectedItems != null && lastSelectedItems.size() > 0) {
                                for (ShopCartBean updatedShopCartBean : cartItems) {
                                    long updatedSkuId = updatedShopCartBean.getSkuId();
                                    int stockStateId = updatedShopCartBean.getStockStateId();
                                    boolean noEffective = updatedShopCartBean.isNoEffective();
                                    boolean restoredSelected = false;
                                    for (ShopCartBean lastSelecteItem : lastSelectedItems) {
                                        long skuId = lastSelecteItem.getSkuId();
                                        boolean selected = lastSelecteItem.isSelected();
                                        if (updatedSkuId == skuId) {
                                            if (stockStateId != 34 && !noEffective) {
                                                restoredSelected = selected;
                                            }
                                        }
                                    }
                                    updatedShopCartBean.setSelected(restoredSelected);
                                }
                            }
                            // The view and the adapter get the same list object, which is then
                            // remembered for the next restore.
                            mRootView.showCartList(cartItems);
                            cartRepository.setNewData(cartItems);
                            lastSelectedItems = cartItems;
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Splits a comma-separated addressNum into up to four ids; for example "19,1601,3633" gives
     * 19, 1601, 3633 and townId 0. All four are reset first, so a shorter value cannot keep parts
     * of the previous address. A part that fails to parse ends parsing there: earlier parts keep
     * their values, later ones stay 0, and only a stack trace is printed.
     */
    private void parseAddressNum(AddressItemBean addressItemBean) {
        String addressNum = addressItemBean.getAddressNum();
        String[] addressNumLevel = addressNum.split(",");
        int length = addressNumLevel.length;
        provinceId = 0;
        cityId = 0;
        countyId = 0;
        townId = 0;
        try {
            if (length > 0) {
                provinceId = Integer.valueOf(addressNumLevel[0]);
            }
            if (length > 1) {
                cityId = Integer.valueOf(addressNumLevel[1]);
            }
            if (length > 2) {
                countyId = Integer.valueOf(addressNumLevel[2]);
            }
            if (length > 3) {
                townId = Integer.valueOf(addressNumLevel[3]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty hooks used by checkStockState, so a single-item check shows no loading UI.
     */
    private static void ignoreStockFinally() throws Exception {
    }

    private static void ignoreSubscribe(Disposable disposable) throws Exception {
    }

    private void hideStockLoading(){
        mRootView.dismissLoading();
    }

    private void showStockLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    /** 删除选定条目 */
    public void deleteSelectedItems() {
        // With no login, the login screen is opened instead of deleting.
        LoginBean loginBean = LoginBean.getLoginBean(mRootView.getContext());
        if (loginBean == null) {
            LoginActivity.start(mRootView.getContext(), false);
            return;
        }
        List<ShopCartBean> cartBeanList = cartRepository.getData();
        List<Long> selectedItems = new ArrayList<>();
        // No state or stock filter applies: every selected row, usable or not, is sent for
        // deletion. If none are selected, 您还未选择购物车 is shown and nothing is sent.
        for (ShopCartBean cartBean : cartBeanList) {
            if (cartBean.isSelected()) {
                selectedItems.add(cartBean.getSkuId());
            }
        }
        if (selectedItems.size() > 0) {
            Gson gson = new Gson();
            String params = gson.toJson(selectedItems);
            deleteCartItems(params);
        } else {
            mRootView.showMessage("您还未选择购物车");
        }
    }

    /** 提交选中的商品下单 */
    public void submitOrder() {
        // Returns silently when not logged in. loginBean below is then read for the account type.
        if (!LoginBean.getLoginState(mRootView.getContext())) {
            return;
        }
        LoginBean loginBean = LoginBean.getLoginBean(mRootView.getContext());
        List<ShopCartBean> cartBeanList = cartRepository.getData();
        // An empty or null list shows 您的购物车还没有商品. A list with nothing selected shows 您还未选择购物车.
        if (cartBeanList != null && cartBeanList.size() != 0) {
            ArrayList<MakeOrderBean.OrderItemVosBean> orderItems = new ArrayList<>();
            for (ShopCartBean cartBean : cartBeanList) {
                // Unlike the totals, this takes every selected row regardless of state or stock
                // state.
                if (cartBean.isSelected()) {
                    MakeOrderBean.OrderItemVosBean orderItem = new MakeOrderBean.OrderItemVosBean();
                    orderItem.setFloorPrice(cartBean.getFloorPrice());
                    orderItem.setMemberPrice(cartBean.getMemberPrice());
                    orderItem.setPlatformPrice(cartBean.getPlatformPrice());
                    // salePrice follows the same account rule as the totals: memberPrice for type
                    // 2, platformPrice otherwise. All three prices are still copied onto the order
                    // line.
                    if (loginBean.getAccountType() == 2) {
                        orderItem.setSalePrice(cartBean.getMemberPrice());
                    } else {
                        orderItem.setSalePrice(cartBean.getPlatformPrice());
                    }
                    orderItem.setSkuId(cartBean.getSkuId());
                    orderItem.setNum(cartBean.getProductNum());
                    orderItem.setProductName(cartBean.getProductName());
                    // Every order line gets product type 2. The list is passed to
                    // SubmitOrderActivity with the fixed arguments 1 and false.
                    orderItem.setProductType(2);
                    orderItem.setState(cartBean.getState());
                    orderItem.setProductPicture(cartBean.getProductPicture());
                    orderItems.add(orderItem);
                }
            }
            if (orderItems.size() > 0) {
                SubmitOrderActivity.start(mRootView.getContext(), orderItems, 1, false);
            } else {
                mRootView.showMessage("您还未选择购物车");
            }
            return;
        }
        mRootView.showMessage("您的购物车还没有商品");
    }

    /** 查询单个商品的库存状态 */
    public void checkStockState(ShopCartBean cartItem, int position, int num, AddressItemBean addressItemBean) {
        // Offline, the no-network message is shown and the row is left as it is.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getContext().getResources().getString(R.string.no_network_msg));
            return;
        }
        Map<String, Object> params = new HashMap<>();

        Map<String, Integer> productIds = new HashMap<>();

        long skuId = cartItem.getSkuId();
        // Only this item is queried, with its current product number. parseAddressNum overwrites
        // the address fields that loadStockInfo also uses.
        productIds.put(String.valueOf(skuId), cartItem.getProductNum());

        parseAddressNum(addressItemBean);

        params.put("productIds", productIds);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("countyId", countyId);
        params.put("townId", townId);
        mModel.getStockInfo(MapJsonUtils.mapToJsonBody(params))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(CartFragmentPresenter::ignoreSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CartFragmentPresenter::ignoreStockFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StockInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StockInfoBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<StockInfoBean> stockInfoBeans = baseResponse.getData();
                            for (StockInfoBean stockInfoBean : stockInfoBeans) {
                                long itemSkuId = stockInfoBean.getSkuId();
                                // Only the matching SKU is updated, in place on the given bean,
                                // and that adapter position is refreshed. Selection and totals are
                                // not touched here.
                                if (itemSkuId == cartItem.getSkuId()) {
                                    int stockStateId = stockInfoBean.getStockStateId();
                                    cartItem.setStockStateId(stockStateId);
                                    cartRepository.setData(position, cartItem);
                                }
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /** 通过更新登录用户信息获取用户是否已经成为会员 */
    public void loadUserInfo(boolean onCreated) {
        // Does nothing when not logged in.
        Context context = mRootView.getContext();
        if (!LoginBean.getLoginState(context)) {
            return;
        }
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> showLoadingWhen(onCreated, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIf(onCreated))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> baseResponse) {
                        // The fetched user data is stored through LoginBean.updateUserMemberState
                        // before the view is asked to submit, so the order is built after that
                        // update.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            UserInfoBean data = baseResponse.getData();
                            LoginBean.updateUserMemberState(mRootView.getContext(), data);
                            // submitOrder runs only after a successful fetch with non-null
                            // data.
                            if (onCreated)
                                mRootView.submitOrder();
                        } else {
                            // Code 1010 is shown as 登录已失效; other failures show the server message,
                            // and submitOrder is not called.
                            if (baseResponse.getCode() == 1010) {
                                mRootView.onLoadFailed("登录已失效");
                            } else {
                                mRootView.onLoadFailed(baseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A message containing "401" maps to 登录已失效. Otherwise the raw message,
                        // which can be null, is passed on, whereas loadCartGroups passes an empty
                        // string.
                        String message = t.getMessage();
                        if (!TextUtils.isEmpty(message) && message.contains("401")) {
                            mRootView.onLoadFailed("登录已失效");
                        } else {
                            mRootView.onLoadFailed(message);
                        }
                    }
                });
    }

    /**
     * Loading is shown and dismissed only on the onCreated path, which is also the only path that
     * submits.
     */
    private void hideLoadingIf(boolean onCreated) throws Exception {
        if (onCreated) {
            mRootView.dismissLoading();
        }
    }

    private void showLoadingWhen(boolean onCreated, Disposable disposable) throws Exception {
        if (onCreated) {
            mRootView.onDeleteFinished();
        }
    }

    /** 判断是否每一个都符合选择条件 */
    public boolean isEveryItemSelected(int mode) {
        // Mode 0 gives false if any item with state 1 and a stockStateId other than 34 is
        // unselected. Mode 1 gives false if any state-1 item is unselected, regardless of stock.
        // Any other mode, or an empty list, gives true.
        List<ShopCartBean> cartBeanList = cartRepository.getData();
        boolean isValid = true;
        for (ShopCartBean cartBean : cartBeanList) {
            if (mode == 0) {
                if (cartBean.getState() == 1 && cartBean.getStockStateId() != 34 && !cartBean.isSelected()) {
                    isValid = false;
                    break;
                }
            } else {
                if (mode == 1 && cartBean.getState() == 1 && !cartBean.isSelected()) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    /** 判断选择条件是否有效 */
    public boolean isSelectionValid(int mode, List<ShopCartBean> cartBeanList) {
        // Stricter than isEveryItemSelected in mode 0: every item must itself be state 1, not 34,
        // and selected, so a single unusable item makes the result false. Example: [selected
        // usable, unselected usable] gives false in mode 0. Mode 1 matches isEveryItemSelected;
        // other modes give true.
        boolean isValid = true;
        for (ShopCartBean cartBean : cartBeanList) {
            if (mode == 0) {
                if (!(cartBean.getState() == 1 && cartBean.getStockStateId() != 34 && cartBean.isSelected())) {
                    isValid = false;
                    break;
                }
            } else {
                if (mode == 1 && cartBean.getState() == 1 && !cartBean.isSelected()) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    /**
     * Sends the model's clearCart request, retried up to three times two seconds apart, with the
     * same loading hooks as the other requests.
     */
    public void loadCartCount() {
        // On success the view's reloadCart is called, the same as after a deletion. The
        // response body is not read.
        mModel.clearCart()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> showCartCountLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCartCountLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.reloadCart();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    private void hideCartCountLoading() throws Exception {
        mRootView.dismissLoading();
    }

    private void showCartCountLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup. Any later call that reads
        // cartRepository, such as the total, delete or order methods, then fails, so the presenter
        // must not be used after this.
        super.onDestroy();
        this.shopCartList = null;
        this.cartRepository = null;
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /** 加载省份 */
    public void loadProvinces(int level) {
        // Offline shows the view's no-network state. A failed response, or one with null data, is
        // ignored without a message.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getProvinces()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showProvinceLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProvinceLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = baseResponse.getData();
                            if (provinceInfoBean != null) {
                                List<ProvinceItemBean> dataList = provinceInfoBean.getData();
                                mRootView.showProvinces(dataList);
                            }
                        }
                    }
                });
    }

    private void hideProvinceLoading() throws Exception {
        mRootView.dismissLoading();
    }

    private void showProvinceLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    /** 加载城市 */
    public void loadCities(int provinceId) {
        // Fetches the children of provinceId and shows them as cities. The county and town loaders
        // below repeat this one level down, each keyed by the id chosen at the level above.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getProvinceInfo(provinceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCityLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCityLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = baseResponse.getData();
                            if (provinceInfoBean != null) {
                                List<ProvinceItemBean> dataList = provinceInfoBean.getData();
                                mRootView.showCities(dataList);
                            }
                        }
                    }
                });
    }

    private void hideCityLoading() throws Exception {
        mRootView.dismissLoading();
    }

    private void showCityLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    /** 加载区县 */
    public void loadCounties(int cityId) {
        // Same pattern as loadCities: the children of cityId are shown through showAreas.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getProvinceDetail(cityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCountyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCountyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = baseResponse.getData();
                            if (provinceInfoBean != null) {
                                List<ProvinceItemBean> dataList = provinceInfoBean.getData();
                                mRootView.showAreas(dataList);
                            }
                        }
                    }
                });
    }

    private void hideCountyLoading() throws Exception {
        mRootView.dismissLoading();
    }

    private void showCountyLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }

    /** 加载乡镇 */
    public void loadTowns(int countyId) {
        // Same pattern again: the children of countyId are shown through showTowns.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getProvinceItem(countyId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showTownLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTownLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ProvinceInfoBean provinceInfoBean = baseResponse.getData();
                            if (provinceInfoBean != null) {
                                List<ProvinceItemBean> dataList = provinceInfoBean.getData();
                                mRootView.showTowns(dataList);
                            }
                        }
                    }
                });
    }

    private void hideTownLoading() throws Exception {
        mRootView.dismissLoading();
    }

    private void showTownLoading(Disposable disposable) throws Exception {
        mRootView.onDeleteFinished();
    }
}
