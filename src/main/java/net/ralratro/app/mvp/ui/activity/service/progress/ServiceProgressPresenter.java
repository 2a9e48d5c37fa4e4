/*
 * Loads the tracking history of one after-sale service and drives the view's states. loadProgress
 * first checks connectivity, then runs the model's request on an IO thread. It shows either the
 * pull-refresh spinner or the full loading state, and passes the response to handleResponse on the
 * main thread. The request is tied to the view's lifecycle, and onDestroy drops the injected
 * helpers.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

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

import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.utils.utils.NetworkUtils;

public class ServiceProgressPresenter extends
        BasePresenter<ServiceProgressContract.Model, ServiceProgressContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;


    @Inject
    public ServiceProgressPresenter(ServiceProgressContract.Model model,
                                    ServiceProgressContract.View rootView) {
        super(model, rootView);
    }


    /**
     * isPullRefresh selects the indicator. True shows the swipe spinner and hides it in doFinally.
     * False puts the loading layout into its loading state until handleResponse or onError
     * replaces it.
     */
    public void loadProgress(int serviceNo, boolean isPullRefresh) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        // The first subscribeOn runs the request on the IO scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe touch the view on the main thread.
        // RetryWithDelay resubscribes up to three times, two seconds apart, before an error
        // reaches onError. Because retryWhen sits above doOnSubscribe, retries do not show the
        // indicator again.
        mModel.getServiceProgress(serviceNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingIndicator(isPullRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRefresh(isPullRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AfterSaleProgressBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AfterSaleProgressBean> response) {
                        handleResponse(response);

                    }

                    // Replaces the subscriber's error path, so every failure left after the
                    // retries ends in the view's error state.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("");
                    }
                });
    }

    private void showLoadingIndicator(boolean isPullRefresh, Disposable disposable) throws Exception {
        if (isPullRefresh) {
            mRootView.showRefresh();
        } else {
            mRootView.showLoading();
        }
    }

    private void hideRefresh(boolean isPullRefresh) throws Exception {
        if (isPullRefresh) {
            mRootView.hideRefresh();
        }
    }

    /**
     * A successful response with a non-null, non-empty track list shows content. A successful
     * response with no data or an empty list shows the empty state. Any unsuccessful response
     * shows the error state.
     */
    private void handleResponse(BaseResponse<AfterSaleProgressBean> response) {
        if (response.isSuccess()) {
            AfterSaleProgressBean afterSaleProgressBean = response.getData();
            if (afterSaleProgressBean != null) {
                List<AfterSaleProgressBean.ServiceTrackInfoDTO> serviceTrackInfoDTOS
                        = afterSaleProgressBean.getServiceTrackInfoDTOs();
                if (serviceTrackInfoDTOS != null && serviceTrackInfoDTOS.size() != 0) {


                    mRootView.showContent();
                    mRootView.showTrackList(serviceTrackInfoDTOS);


                    return;
                }
            }
            mRootView.showEmpty("暂无售后进度详情");
        } else {
            mRootView.showError("");
        }
    }

    /**
     * Nulls the injected helpers after the base cleanup, so the presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
