/*
 * Creates the membership order: submitOrder checks connectivity, builds a request carrying the
 * tier as "identity" and subscribes to the model's call, showing loading while it runs. A
 * successful response hands its data to the view, a failed one shows the server message, and
 * stream errors go to the injected RxErrorHandler. The injected fields are set after construction
 * and cleared in onDestroy, so submitOrder belongs between those two points.
 */
package net.ralratro.app.mvp.ui.activity.member;

import android.app.Application;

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
import net.ralratro.app.mvp.model.entity.PurchaseMemberOrderBean;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

public class PurchaseMemberPresenter extends BasePresenter<PurchaseMemberContract.Model,PurchaseMemberContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public PurchaseMemberPresenter(PurchaseMemberContract.Model model, PurchaseMemberContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter and throws clause let this be called from the doOnSubscribe lambda.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }


    public void submitOrder(int type) {

        // With no connection nothing is sent and the user gets the no-network string instead.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("identity",type);

        // RetryWithDelay(3, 2) retries a failing request up to three times two seconds apart, so
        // up to four attempts before the error reaches the subscriber; the second subscribeOn
        // moves only the doOnSubscribe loading call onto the main thread, while the request stays
        // on the io scheduler, and doFinally hides loading on success, error or disposal.
        mModel.createOrder(MapJsonUtils.mapToJsonBody(map))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PurchaseMemberOrderBean>>(errorHandler) {
                    private void handleOrderResponse(BaseResponse<PurchaseMemberOrderBean> response){
                        // Success forwards getData() unchanged, which may be null; the activity
                        // treats null as a failed order.
                        if (response.isSuccess()){
                            mRootView.onOrderCreated(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }


                    @Override
                    public void onNext(BaseResponse<PurchaseMemberOrderBean> purchaseMemberOrderBeanBaseResponse) {
                        handleOrderResponse(purchaseMemberOrderBeanBaseResponse);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base class teardown so the presenter no longer holds app-wide
        // objects.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
