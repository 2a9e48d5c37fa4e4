/*
 * Loads which after-sale types are allowed for an order item and reports the result to the view.
 * requestAfterSaleTypes checks connectivity, then fetches from the model on an io thread with
 * retries and shows loading on subscription. Back on the main thread it maps the response to the
 * empty state, to content plus button updates, or to the error state. The subscription is tied to
 * the view's lifecycle. The error handler, app manager and application are injected after
 * construction and cleared in onDestroy.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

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

import net.ralratro.app.mvp.model.entity.AfterSaleTypeBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.utils.utils.NetworkUtils;

public class ServiceTypePresenter extends BasePresenter<ServiceTypeContract.Model, ServiceTypeContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ServiceTypePresenter(ServiceTypeContract.Model model, ServiceTypeContract.View2 view) {
        super(model, view);
    }

    public void requestAfterSaleTypes(String jdOrderId, long skuId) {
        // When offline it returns before any request. The view's no-network state offers a reload
        // that calls this method again.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getAfterSaleTypes(jdOrderId, skuId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ServiceTypePresenter::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AfterSaleTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Any failure left after the retries shows the error state, whose reload
                        // calls requestAfterSaleTypes again. The empty message is not displayed by
                        // the activity.
                        ServiceTypePresenter.this.mRootView.showError("");
                    }

                    @Override
                    public void onNext(BaseResponse<List<AfterSaleTypeBean>> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(BaseResponse<List<AfterSaleTypeBean>> response) {
                        // An unsuccessful flag is handled like a failure. A successful response
                        // with null or empty data shows the empty state, which has no reload.
                        if (response.isSuccess()) {
                            List<AfterSaleTypeBean> data = response.getData();
                            if (data == null || data.size() == 0) {
                                ServiceTypePresenter.this.mRootView.showEmpty("暂无售后信息");
                            } else {
                                ServiceTypePresenter.this.mRootView.showContent();
                                ServiceTypePresenter.this.mRootView.updateAfterSaleButtons(data);
                            }
                        } else {
                            ServiceTypePresenter.this.mRootView.showError("");
                        }
                    }
                });
    }

    private static void hideLoading() throws Exception {
    }


    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * After this the injected fields are null, so a later requestAfterSaleTypes would hand a null
     * error handler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
