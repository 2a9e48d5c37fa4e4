/*
 * Requests a payment order from the server and passes it to the view. Both pay methods check the
 * network and order number, build the same JSON body with a different channel, and show loading
 * while the request runs. A successful payload goes to the view: WeChat fields to showWxPayResult,
 * and the Alipay string to showError, which starts the Alipay SDK. An unsuccessful response shows
 * its message, and errors go to the injected RxErrorHandler.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.WXPayResponseBean;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View2> {
    /**
     * These three fields are set after construction from AppComponent by DaggerPayComponent and
     * are cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Example: ("A1", "wx_app_pay", 1) gives a JSON body with orderNum "A1", payChannel
     * "wx_app_pay" and orderType 1.
     */
    private RequestBody buildParams(String orderNum, String payOption, int orderFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNum", orderNum);
        map.put("payChannel", payOption);
        map.put("orderType", orderFrom);
        RequestBody body = MapJsonUtils.mapToJsonBody(map);
        return body;
    }

    /**
     * The network is checked first, so being offline with an empty order number shows only the
     * no-network message. Either failure stops the request before any body is built.
     */
    private boolean checkOrderAndNetwork(String orderNum) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return false;
        }
        if (TextUtils.isEmpty(orderNum)) {
            mRootView.showMessage("订单号异常");
            return false;
        }
        return true;
    }

    /**
     * The Disposable parameter and the throws clause match the Consumer that doOnSubscribe
     * expects, so this can be passed as a method reference.
     */
    private void showAliLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showWxLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAliLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideWxLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void payByWeChat(String orderNum, int orderFrom) {
        if (!checkOrderAndNetwork(orderNum)) {
            return;
        }
        // The request runs on the io scheduler and is retried up to three times, two seconds
        // apart. doOnSubscribe sits upstream of subscribeOn(mainThread), so the loading dialog is
        // shown on the main thread. doFinally hides it after success, error or disposal, and
        // bindToLifecycle disposes the request when the view's lifecycle ends.
        mModel.requestWxPay(buildParams(orderNum, "wx_app_pay", orderFrom))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showWxLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideWxLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WXPayResponseBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WXPayResponseBean> value) {
                        handleWxResponse(value);
                    }

                    public void handleWxResponse(BaseResponse<WXPayResponseBean> wxPayResult) {
                        // When the response is not a success, the server's message is shown and
                        // WeChat is not launched.
                        if (wxPayResult.isSuccess()) {
                            mRootView.showWxPayResult(wxPayResult.getData());
                        } else {
                            mRootView.showMessage(wxPayResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup, so the presenter no longer
        // holds the Application or app manager.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void payByAlipay(String orderNum, int orderFrom) {
        if (!checkOrderAndNetwork(orderNum)) {
            return;
        }
        mModel.requestPayResult(buildParams(orderNum, "ali_app_pay", orderFrom))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(this::showAliLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideAliLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleAliResponse(value);
                    }

                    public void handleAliResponse(BaseResponse<String> orderInfo) {
                        if (orderInfo.isSuccess()) {
                            // In PayActivity, this view method starts the Alipay SDK with the
                            // order string on a new thread.
                            mRootView.showError(orderInfo.getData());
                        } else {
                            mRootView.showMessage(orderInfo.getMsg());
                        }
                    }
                });
    }
}
