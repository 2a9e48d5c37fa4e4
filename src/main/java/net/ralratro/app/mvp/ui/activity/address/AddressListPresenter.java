/*
 * Loads the address list, makes an address the default and deletes addresses, passing each result
 * to the View2 screen. Each request checks connectivity first, then runs the model call on an io
 * thread with up to three retries two seconds apart. Loading indicators are shown on subscription,
 * and results and spinner hiding arrive on the main thread. Subscriptions follow the view's
 * lifecycle and errors go to the injected RxErrorHandler. A successful default change or delete
 * leads back to requestAddressList through the view.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DataListBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.utils.utils.NetworkUtils;


public class AddressListPresenter extends BasePresenter<AddressListContract.Model, AddressListContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    @Inject
    List<AddressItemBean> addressList;
    /**
     * The activity-scoped adapter the screen shows; list results go into it through setNewData.
     */
    @Inject
    BaseRecyclerAdapter addressAdapter;

    @Inject
    public AddressListPresenter(AddressListContract.Model model, AddressListContract.View2 rootView) {
        super(model, rootView);
    }

    private void showRequestLoading(Disposable disposable) throws Exception {
        mRootView.showRefreshing();
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showRefreshing();
    }

    /**
     * requestAddressList calls this as (page, isRequest). A pull refresh (false, true) therefore
     * arrives as (true, false) and shows the swipe spinner. A first load (true, false) arrives as
     * (false, true) and shows the loading state.
     */
    private void updateLoadingState(boolean isRequest, boolean page, Disposable disposable) throws Exception {
        if (isRequest) {
            mRootView.showRefreshing();
        } else if (page) {
            mRootView.showLoading();
        }
    }

    private void hideRefreshAfterDelete() throws Exception {
        mRootView.hideRefreshing();
    }

    /**
     * Receives requestAddressList's page flag, so only pull refreshes hide the spinner at the end;
     * first loads never show it.
     */
    private void hideRefresh(boolean requestDefaultAddress) throws Exception {
        if (requestDefaultAddress) {
            mRootView.hideRefreshing();
        }
    }

    private void hideRefreshAfterRequest() throws Exception {
        mRootView.hideRefreshing();
    }

    public void requestAddress(int id) {
        // Without a connection the whole page switches to the no-network state and no request is
        // sent.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }

        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before an error
        // reaches the subscriber. The second subscribeOn makes the doOnSubscribe spinner call
        // above it run on the main thread, while the first still sends the network call to io.
        mModel.getAddress(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showRequestLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRefreshAfterRequest())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressItemBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressItemBean> addressItemBeanBaseResponse) {
                        handleResponse(addressItemBeanBaseResponse);
                    }

                    // Success with null data does nothing beyond hiding the spinner; a failure
                    // flag turns the whole page into the error state with an empty message.
                    public void handleResponse(BaseResponse<AddressItemBean> addressItemBeanBaseResponse) {
                        if (addressItemBeanBaseResponse.isSuccess()) {
                            if (addressItemBeanBaseResponse.getData() != null) {
                                mRootView.showAddress(addressItemBeanBaseResponse.getData());
                            }
                        } else {
                            mRootView.showError("");
                        }
                    }
                });
    }

    public void requestAddressList(boolean isRequest, boolean page) {
        // Offline, the page shows no-network, and for a pull refresh the spinner is hidden here,
        // because no subscription starts and doFinally never runs.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            if (page) {
                mRootView.hideRefreshing();
            }
            return;
        }
        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> updateLoadingState(page, isRequest, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRefresh(page))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewBaseResponse<DataListBean<List<AddressItemBean>>>>(rxErrorHandler) {

                    @Override
                    public void onNext(NewBaseResponse<DataListBean<List<AddressItemBean>>> listNewBaseResponse) {
                        handleResponse(listNewBaseResponse);
                    }

                    public void handleResponse(NewBaseResponse<DataListBean<List<AddressItemBean>>> newBaseResponse) {
                        if (newBaseResponse.isSuccess()) {
                            DataListBean<List<AddressItemBean>> data = newBaseResponse.getData();
                            if (data != null) {
                                List<AddressItemBean> dataList = data.getDataList();
                                // Every call in the activity passes one true flag, so this branch
                                // runs for each of them. A null or empty list shows the empty
                                // state; otherwise the content state is shown and the adapter's
                                // data is replaced.
                                if (page || isRequest) {
                                    if (dataList == null || dataList.size() == 0) {
                                        mRootView.showEmpty("您还没有添加收货地址");
                                    } else {
                                        mRootView.showContent();
                                        addressAdapter.setNewData(dataList);
                                    }
                                }

                                // Runs for every successful response with data, even an empty
                                // list; the activity uses it only to post a null selection in
                                // order mode.
                                mRootView.showAddressList(dataList);

                            }
                        } else {
                            // A response with success false shows the error page; success with
                            // null data leaves the page as it was.
                            mRootView.showError("");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup, so the presenter no longer holds
        // the adapter, list or application.
        super.onDestroy();
        this.addressList = null;
        this.addressAdapter = null;
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * On success, the view's reloadAddresses is asked to reload. In this activity that requests
     * the list again.
     */
    public void deleteAddress(int addressId) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }

        // The spinner shows during the delete and doFinally hides it whether the request succeeds,
        // fails or is disposed.
        mModel.deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showDeleteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRefreshAfterDelete())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        // A failed delete flag shows the error page instead of reloading.
                        if (baseResponse.isSuccess()) {
                            mRootView.reloadAddresses();
                        } else {
                            mRootView.showError("");
                        }
                    }
                });
    }
}
