/*
 * Asks the server whether an order item can get after-sales service and passes the answer to the
 * view. With no network it only shows a message. Otherwise it subscribes to the model's request
 * with retries, shows the loading dialog on subscribe and hides it when the stream ends. The
 * stream stops when the view's lifecycle ends. A successful response goes to showCanAfterSale, and
 * a failed one shows the server's message.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.IsCanAfterSaleBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class ServiceListPresenter extends BasePresenter<ServiceListContract.Model, ServiceListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ServiceListPresenter(ServiceListContract.Model model, ServiceListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 申请售后
     */
    public void requestAfterSale(String jdOrderId, long skuId) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
        } else {
            // The first subscribeOn runs the request on the io scheduler, and the second, placed
            // after doOnSubscribe, makes the loading dialog appear on the main thread. retryWhen
            // sits before doOnSubscribe, so a retry resubscribes only the request and the dialog
            // is shown once. RetryWithDelay(3, 2) allows up to three retries two seconds apart.
            mModel.requestAfterSale(jdOrderId, skuId)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(this::showLoadingOnSubscribe)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoadingOnFinally)
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<IsCanAfterSaleBean>>(errorHandler) {

                        @Override
                        public void onNext(BaseResponse<IsCanAfterSaleBean> baseResponse) {
                            handleResponse(baseResponse);
                        }

                        private void handleResponse(BaseResponse<IsCanAfterSaleBean> baseResponse) {
                            // A response with isSuccess false still arrives through onNext, so it
                            // is shown as a message rather than handled as an error.
                            if (baseResponse.isSuccess()) {
                                //可以申请售后
                                mRootView.showCanAfterSale(baseResponse.getData());
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());

                            }
                        }
                    });
        }
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.dismissLoading2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
