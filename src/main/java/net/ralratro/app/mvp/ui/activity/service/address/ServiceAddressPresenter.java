/*
 * Loads the four area levels for the address picker and hands each list to the view. Each load
 * method first checks connectivity, then subscribes to the model request on an IO thread with
 * retries, shows a loading dialog on subscribe and hides it when the stream ends, delivers results
 * on the main thread and ties the subscription to the view's lifecycle. Only a successful response
 * with non-null data reaches the view; errors go to the injected error handler. The three injected
 * fields are set after construction, so loads must not start before injection finishes.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ProvinceInfoBean;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class ServiceAddressPresenter extends BasePresenter<ServiceAddressContract.Model, ServiceAddressContract.View2> {
    /**
     * Passed to every subscriber so that request errors are handled in one place; cleared in
     * onDestroy.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ServiceAddressPresenter(ServiceAddressContract.Model model, ServiceAddressContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadProvinces() {
        // Without a connection the request is skipped and no loading dialog appears.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getProvinces()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingProvinces(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingProvinces();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        // A response with a failed flag or null data is dropped, and nothing
                        // reaches the view.
                        if (response.isSuccess()) {
                            ProvinceInfoBean bean = response.getData();
                            if (bean != null) {
                                // The inner list is not checked and is passed on as it is, even
                                // when null or empty.
                                List<ProvinceItemBean> provinceItemBeans = bean.getData();

                                mRootView.showProvinces(provinceItemBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Declared with throws Exception so the Rx lambdas, whose callback types allow checked
     * exceptions, can call them directly.
     */
    private void hideLoadingProvinces() throws Exception{
        mRootView.dismissLoading2();
    }

    private void showLoadingProvinces(Disposable disposable)throws Exception {
        mRootView.showLoadingDialog();
    }

    private void hideLoadingCities() throws Exception{
        mRootView.dismissLoading2();
    }

    private void showLoadingCities(Disposable disposable)throws Exception {
        mRootView.showLoadingDialog();
    }

    private void hideLoadingCounties() throws Exception{
        mRootView.dismissLoading2();
    }

    private void showLoadingCounties(Disposable disposable)throws Exception {
        mRootView.showLoadingDialog();
    }

    private void hideLoadingTowns() throws Exception{
        mRootView.dismissLoading2();
    }

    private void showLoadingTowns(Disposable disposable)throws Exception {
        mRootView.showLoadingDialog();
    }

    /**
     * Same pipeline as loadProvinces, keyed by the chosen province id; results go to showCities.
     */
    public void loadCities(int provinceID) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getCities(provinceID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingCities(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingCities();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean bean = response.getData();
                            if (bean != null) {
                                List<ProvinceItemBean> provinceItemBeans = bean.getData();

                                mRootView.showCities(provinceItemBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Same pipeline, keyed by the chosen city id; results go to showCounties.
     */
    public void loadCounties(int cityID) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getCounties(cityID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingCounties(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingCounties();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean bean = response.getData();
                            if (bean != null) {
                                List<ProvinceItemBean> provinceItemBeans = bean.getData();

                                mRootView.showCounties(provinceItemBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Same pipeline, keyed by the chosen county id; results go to showTowns.
     */
    public void loadTowns(int countyID) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getTowns(countyID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoadingTowns(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingTowns();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProvinceInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProvinceInfoBean> response) {
                        if (response.isSuccess()) {
                            ProvinceInfoBean bean = response.getData();
                            if (bean != null) {
                                List<ProvinceItemBean> provinceItemBeans = bean.getData();

                                mRootView.showTowns(provinceItemBeans);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base cleanup, so the presenter holds none
        // of them once the screen is gone.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
