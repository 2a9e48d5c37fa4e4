/*
 * Drives the order screen's network work: loading the default address, checking stock and freight
 * for a chosen address, refreshing the user's member state and submitting the order.
 * onAddressSelected must run first in the address flow, because fillRequestParams stores the
 * region ids, the detail text and the sku-to-quantity body that checkStockState, loadFreight and
 * submitOrder read later. Every request runs on the io scheduler, shows loading on the main thread
 * when subscribed and hides it in doFinally. Each request is also bound to the view's lifecycle
 * and sends its errors to the injected RxErrorHandler. Stock results are written into the caller's
 * item objects before being shown.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.app.Application;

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

import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.FreightBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.StockInfoBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderContract.Model, SubmitOrderContract.View2> {
    /**
     * These fields are filled by the component after construction, so they are null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    /**
     * Body for the stock and freight requests; it is null until fillRequestParams first runs and
     * is replaced with a new map on each address selection.
     */
    private Map<String, Object> requestParams;
    /**
     * Region ids from the selected address; they stay 0 until an address is parsed and are reset
     * to 0 at the start of each parse.
     */
    private int provinceId, cityId, townId, countyId;
    private boolean isRequesting = false;

    /**
     * Detail text copied into the order on submit; it is null until an address is selected.
     */
    private String addressDetail;

    @Inject
    public SubmitOrderPresenter(SubmitOrderContract.Model model, SubmitOrderContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * 检查库存
     *
     * @param orderItems
     */
    public void checkStockState(final ArrayList<MakeOrderBean.OrderItemVosBean> orderItems) {
        // When offline, the view is told and nothing is sent, so no loading indicator appears
        // either.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }

        // RetryWithDelay(3, 2) resubscribes after an error up to three times, two seconds apart,
        // before the error reaches the subscriber. The second subscribeOn(mainThread) applies to
        // doOnSubscribe, so showLoading runs on the main thread, while the first subscribeOn keeps
        // the request on io. doFinally hides loading once the stream completes, fails or is
        // disposed by the lifecycle binding.
        mModel.getStockInfo(MapJsonUtils.mapToJsonBody(requestParams))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showStockLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SubmitOrderPresenter.this::hideStockLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StockInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StockInfoBean>> listBaseResponse) {
                        // Each order item is matched against every stock entry by sku id; items
                        // with no matching entry keep their earlier state and stock id.
                        if (listBaseResponse.isSuccess()) {
                            List<StockInfoBean> dataList = listBaseResponse.getData();
                            for (int j = 0; j < orderItems.size(); j++) {
                                MakeOrderBean.OrderItemVosBean orderItemVo = orderItems.get(j);
                                for (StockInfoBean stockInfoBean : dataList) {
                                    if (stockInfoBean.getSkuId() == orderItemVo.getSkuId()) {
                                        int stockStateId = stockInfoBean.getStockStateId();
                                        // Example: an entry with stockStateId -10 sets the item's
                                        // state to 0 and leaves its stockStateId untouched; an
                                        // entry with 33 sets state 1 and stockStateId 33.
                                        if (stockStateId == -10) {
                                            orderItemVo.setState(0);
                                        } else {
                                            orderItemVo.setState(1);
                                            orderItemVo.setStockStateId(stockStateId);
                                        }

                                        // Runs inside the match, once per matching item, each time
                                        // with the whole list.
                                        mRootView.showStockState(orderItems);
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * All four show and hide pairs call the same showLoading and hideLoading. On address
     * selection, stock and freight start together, so the first to finish calls hideLoading while
     * the other still runs.
     */
    private void showStockLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /***
     * 隐藏加载
     */
    private void hideStockLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 地址列表选择结果回调
     *
     * @param item
     */
    public void onAddressSelected(AddressItemBean item, ArrayList<MakeOrderBean.OrderItemVosBean> orderItems) {
        // The params must be filled before the stock and freight requests read them; the two
        // requests then start without waiting for each other.
        fillRequestParams(item, orderItems);
        checkStockState(orderItems);
        loadFreight();
    }

    /**
     * 提交订单
     *
     * @param orderBean
     */
    public void submitOrder(MakeOrderBean orderBean) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }

        // Region ids and detail come from the last address parsed by fillRequestParams; before any
        // selection they are 0 and null.
        orderBean.setProvinceId(provinceId);
        orderBean.setCityId(cityId);
        orderBean.setCountyId(countyId);
        orderBean.setTownId(townId);
        orderBean.setDetail(addressDetail);

        // RetryWithDelay(0, 0) passes the first error straight through, so each call sends the
        // submission only once.
        mModel.submitOrder(orderBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SubmitOrderPresenter.this::hideSubmitLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeOrderResponseBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeOrderResponseBean> listBaseResponse) {
                        // Data is read before the success check because the 1014 branch also needs
                        // it.
                        MakeOrderResponseBean data = listBaseResponse.getData();
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showOrderResult(data);
                        } else if (listBaseResponse.getCode() == 1014) {
                            mRootView.dismissLoading();
                            mRootView.showMessage(listBaseResponse.getMsg());
                            applyOrderStockStatus(data, orderBean);
                        } else if (listBaseResponse.getCode() == 20054) {
                            mRootView.showOrderLimit();
                        } else {
                            mRootView.dismissLoading();
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    // The base handler reports the error first, then the view's own loading is
                    // dismissed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.dismissLoading();
                    }
                });
    }

    /**
     * Rewrites the order's item objects in place from three sku lists in the failed response, then
     * shows them.
     */
    private void applyOrderStockStatus(MakeOrderResponseBean data, MakeOrderBean orderBean) {
        List<Long> noStockSku = data.getNoStockSku();
        List<Long> invalidSku = data.getInvalidSku();
        List<Long> saleSkus = data.getUnSaleSkus();

        // Requires getOrderItemVos to return an ArrayList; any other List type makes this cast
        // throw ClassCastException.
        ArrayList<MakeOrderBean.OrderItemVosBean> orderItemVos = ( ArrayList<MakeOrderBean.OrderItemVosBean>) orderBean.getOrderItemVos();
        // Every item is reset to state 1, stockStateId 33 and canSale true, so marks from an
        // earlier failed submit do not carry over.
        for (MakeOrderBean.OrderItemVosBean orderItemVo : orderItemVos) {
            orderItemVo.setState(1);
            orderItemVo.setStockStateId(33);
            orderItemVo.setCanSale(true);
        }

        // If all three lists are null or empty, the reset stays but showStockState is not called.
        if ((invalidSku != null && invalidSku.size() > 0)
                || (noStockSku != null && noStockSku.size() > 0)
                || (saleSkus != null && saleSkus.size() > 0)) {

            // Example: with items of skus 7 and 8, invalidSku [8] and noStockSku [7], sku 7 ends
            // with state 1, stockStateId 34 and canSale true. Sku 8 ends with state 0,
            // stockStateId 33 and canSale true.
            if (invalidSku !=null && invalidSku.size()>0) {
                for (Long id : invalidSku) {
                    for (MakeOrderBean.OrderItemVosBean orderItemVo : orderItemVos) {
                        long skuId = orderItemVo.getSkuId();
                        // The Long unboxes here, so ids compare by value; one id marks every item
                        // that shares that sku.
                        if (id == skuId) {
                            orderItemVo.setState(0);
                        }
                    }
                }
            }

            if (noStockSku !=null && noStockSku.size()>0) {
                for (Long id : noStockSku) {
                    for (MakeOrderBean.OrderItemVosBean orderItemVo : orderItemVos) {
                        long skuId = orderItemVo.getSkuId();
                        if (id == skuId) {
                            orderItemVo.setStockStateId(34);
                        }
                    }
                }
            }

            if (saleSkus !=null && saleSkus.size()>0) {
                for (Long id : saleSkus) {
                    for (MakeOrderBean.OrderItemVosBean orderItemVo : orderItemVos) {
                        long skuId = orderItemVo.getSkuId();
                        if (id == skuId) {
                            orderItemVo.setCanSale(false);
                        }
                    }
                }
            }

            mRootView.showStockState(orderItemVos);
        }
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /***
     * 隐藏加载
     */
    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Parses the address's comma-separated region numbers and builds the request body shared by
     * the stock and freight checks.
     */
    private void fillRequestParams(AddressItemBean item, ArrayList<MakeOrderBean.OrderItemVosBean> orderItemVos) {
        // Example: "11,22,33,44" gives province 11, city 22, county 33 and town 44, while "11,22"
        // leaves county and town at 0.
        String[] cities = item.getAddressNum().split(",");

        if (cities != null) {
            // A missing part or a non-number throws and is caught. Ids parsed before the failure
            // keep their new values, and the rest stay 0.
            provinceId = cityId = countyId = townId = 0;
            try {
                provinceId = Integer.valueOf(cities[0]);
                cityId = Integer.valueOf(cities[1]);
                countyId = Integer.valueOf(cities[2]);
                townId = Integer.valueOf(cities[3]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        addressDetail = item.getAddressDetail();

        // Keys are sku ids as strings mapped to quantities, and two items with the same sku keep
        // only the later quantity. Example: skus 101 and 102 with quantities 2 and 1 give
        // productIds {"101": 2, "102": 1}.
        requestParams = new HashMap<>();
        Map<String, Object> productMap = new HashMap<>();
        for (MakeOrderBean.OrderItemVosBean itemVosBean : orderItemVos) {
            productMap.put(String.valueOf(itemVosBean.getSkuId()), itemVosBean.getNum());
        }
        requestParams.put("productIds", productMap);
        requestParams.put("provinceId", provinceId);
        requestParams.put("cityId", cityId);
        requestParams.put("countyId", countyId);
        requestParams.put("townId", townId);

    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected fields are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void fetchUserInfo() {
        // When the user is not logged in, this returns without a request or loading indicator, and
        // placeOrder is not called.
        if (!LoginBean.getLoginState(mRootView.getActivity())) {
            return;
        }
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe((Disposable disposable) -> showUserLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SubmitOrderPresenter.this::hideUserLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                               @Override
                               public void onNext(BaseResponse<UserInfoBean> bean) {
                                   // Only a success with data stores the new member state and then
                                   // asks the view to place the order; other responses show
                                   // nothing.
                                   if (bean.isSuccess() && bean.getData() != null) {
                                       LoginBean.updateUserMemberState(mRootView.getActivity(), bean.getData());
                                       mRootView.placeOrder();
                                   }
                               }
                           }
                );
    }

    private void showUserLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /***
     * 隐藏加载
     */
    private void hideUserLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadAddressList() {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }

        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showAddressLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SubmitOrderPresenter.this::hideAddressLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewBaseResponse<DataListBean<List<AddressItemBean>>>>(errorHandler) {
                    @Override
                    public void onNext(NewBaseResponse<DataListBean<List<AddressItemBean>>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            DataListBean<List<AddressItemBean>> data = listBaseResponse.getData();
                            if (data != null) {
                                List<AddressItemBean> dataList = data.getDataList();
                                if (dataList != null && dataList.size() > 0) {
                                    for (AddressItemBean item : dataList) {
                                        // Picks the first address flagged 1 and stops; if none is
                                        // flagged, nothing is shown and no message appears.
                                        if (item.getDefaultAddress() == 1) {
                                            mRootView.showDefaultAddress(item);
                                            break;
                                        }
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    private void showAddressLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /***
     * 隐藏地址列表加载
     */
    private void hideAddressLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadFreight() {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }

        // Sends whatever requestParams holds from the last address selection.
        mModel.getFreight(MapJsonUtils.mapToJsonBody(requestParams))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showFreightLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SubmitOrderPresenter.this::hideFreightLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreightBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FreightBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            FreightBean data = listBaseResponse.getData();
                            // The data is passed on as it is, even when null.
                            mRootView.showFreight(data);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    private void showFreightLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /***
     * 隐藏加载
     */
    private void hideFreightLoading() throws Exception {
        mRootView.hideLoading();
    }

}
