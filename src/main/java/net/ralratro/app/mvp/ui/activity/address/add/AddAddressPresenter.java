/*
 * Turns view requests into model calls and pushes the results back to the view, one Rx chain per
 * request. Picking a region walks downward: provinces first, then cities for a chosen province id,
 * districts for a city id and streets for a district id. Each answer arrives through the matching
 * show method. Saving and updating both report success through onAddressSaved. The model and view
 * come through the constructor. The error handler, app manager and application are field-injected
 * after construction, so the error handler given to each subscriber is only set once that
 * injection has finished.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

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

import net.ralratro.app.mvp.model.entity.AddressItemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.RequestBody;

/**
 * Drives the cascading address picker (province, city, district, street) and saving or updating an
 * address. Every request follows one pattern: a network check, retry (none for saving), loading shown on subscribe
 * and hidden in doFinally.
 */
public class AddAddressPresenter extends BasePresenter<AddAddressContract.Model, AddAddressContract.View2> {
    /**
     * Receives any error a request chain ends with, through ErrorHandleSubscriber. It is set by
     * field injection, not by the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    /**
     * BasePresenter keeps these two as mModel and mRootView, which every request below uses.
     */
    @Inject
    public AddAddressPresenter(AddAddressContract.Model model, AddAddressContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取省列表
     */
    public void getProvinces() {
        // Without a connection the view is told at once and no chain is built. No loading
        // indicator appears and no retry is attempted.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        ((AddAddressContract.Model) mModel).getProvinces()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Because of the later subscribeOn(mainThread), this callback runs on the main
                    // thread. With two subscribeOn calls, the one nearer the source (io) decides
                    // where the network request runs, and the downstream one decides where
                    // subscription and this callback happen. retryWhen sits above this step, so
                    // retries resubscribe only the network source and loading is shown once, not
                    // per attempt. RetryWithDelay(3, 2) allows up to three retries two seconds
                    // apart. For example, a request failing four times is tried four times with
                    // about six seconds of delay, and only then does the error reach errorHandler.
                    showProvincesLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after completion, after an error that outlived the retries, or on
                    // disposal when the lifecycle binding ends the chain. In each of those cases
                    // the indicator is hidden.
                    hideProvincesLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    // Only onNext is overridden; errors and completion are left to
                    // ErrorHandleSubscriber.
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        handleResponse(response);
                    }

                    // handleResponse belongs to this anonymous subscriber alone, not to
                    // ErrorHandleSubscriber, so it is reached only through onNext.
                    public void handleResponse(BaseResponse<ProvinceInfoBean> response) {
                        // A response that is not successful, or whose data is null, leaves the
                        // view as it is; no message is shown for it.
                        if (response.isSuccess()) {
                            ProvinceInfoBean data = response.getData();
                            if (data != null) {
                                // The inner list is handed over without a null or empty check, so
                                // showProvinces receives either case as is.
                                List<ProvinceItemBean> provinceItemBeanList = data.getData();
                                ((AddAddressContract.View2) mRootView).showProvinces(provinceItemBeanList);
                            }
                        }
                    }
                });
    }

    /**
     * 获取市列表
     */
    public void getCities(int provinceId) {
        // Same offline check, retry, loading and lifecycle chain as getProvinces, with provinceId
        // forwarded to the model's city lookup.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        ((AddAddressContract.Model) mModel).getCities(provinceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showCitiesLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideCitiesLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<ProvinceInfoBean> response) {
                        // Same filter as for provinces: only a successful response with non-null
                        // data reaches showCities.
                        if (response.isSuccess()) {
                            ProvinceInfoBean data = response.getData();
                            if (data != null) {
                                List<ProvinceItemBean> provinceItemBeanList = data.getData();
                                ((AddAddressContract.View2) mRootView).showCities(provinceItemBeanList);
                            }
                        }
                    }
                });
    }

    /**
     * 获取区县列表
     */
    public void getDistricts(int cityId) {
        // Mirrors getCities one level down, keyed by the city id.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        ((AddAddressContract.Model) mModel).getDistricts(cityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showDistrictsLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDistrictsLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean data = response.getData();
                            if (data != null) {
                                List<ProvinceItemBean> provinceItemBeanList = data.getData();
                                ((AddAddressContract.View2) mRootView).showDistricts(provinceItemBeanList);
                            }
                        }
                    }
                });
    }

    /**
     * 获取街道列表
     */
    public void getStreets(int districtId) {
        // Last level of the cascade, keyed by the district id.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        ((AddAddressContract.Model) mModel).getStreets(districtId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showStreetsLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideStreetsLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean data = response.getData();
                            if (data != null) {
                                List<ProvinceItemBean> provinceItemBeanList = data.getData();
                                ((AddAddressContract.View2) mRootView).showStreets(provinceItemBeanList);
                            }
                        }
                    }
                });
    }

    /**
     * 保存地址
     */
    public void saveAddress(RequestBody body){
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        ((AddAddressContract.Model) mModel).saveAddress(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    // With RetryWithDelay(0, 0) above this step, a failed save goes straight to
                    // errorHandler after a single attempt, so the body is sent once.
                    showSaveLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSaveLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressItemBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressItemBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<AddressItemBean> response) {
                        // On success the returned address goes to the view as received, even if
                        // null. Otherwise the server message is passed to the view's showMessage.
                        if (response.isSuccess()) {
                            AddressItemBean data = response.getData();
                            ((AddAddressContract.View2) mRootView).onAddressSaved(data);
                        } else {
                            ((AddAddressContract.View2)mRootView).showMessage(response.getMsg());
                        }
                    }
                });
    }
    /**
     * 更新地址
     */
    public void updateAddress(int id, RequestBody body){
        // Unlike saveAddress, updating keeps RetryWithDelay(3, 2), so a failing update can be sent
        // up to four times before the error reaches errorHandler.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        ((AddAddressContract.Model) mModel).updateAddress(id, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showUpdateLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideUpdateLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressItemBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressItemBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<AddressItemBean> response) {
                        // Handled as in saveAddress: an update also reports success through
                        // onAddressSaved with the returned address, and a failure shows the server
                        // message.
                        if (response.isSuccess()) {
                            AddressItemBean data = response.getData();
                            ((AddAddressContract.View2) mRootView).onAddressSaved(data);
                        } else {
                            ((AddAddressContract.View2)mRootView).showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Every show helper calls showLoading and every hide helper calls hideLoading, so all six
     * requests share one indicator on the view. If cities and districts are requested together,
     * whichever finishes first calls hideLoading while the other is still running; what the user
     * then sees depends on the view. The declared throws Exception fits RxJava's Consumer and
     * Action, whose accept and run may throw checked exceptions.
     */
    private void showProvincesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally, which follows onNext and onComplete. On success the view therefore
     * already has the new list before loading is hidden.
     */
    private void hideProvincesLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCitiesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCitiesLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDistrictsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDistrictsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showStreetsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStreetsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Calls super.onDestroy() first, then drops the three injected references so the presenter holds none
     * of them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
