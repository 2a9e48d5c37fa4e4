/*
 * Loads after-sale address and problem data and submits after-sale requests through the Model,
 * turning each response into a call on the View. Successful data goes to showAddressProblems or
 * showSubmitResult, and anything else goes to showMessage. Both public methods show the loading
 * dialog on subscribe and dismiss it when the stream ends, whatever the outcome.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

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
import net.ralratro.app.mvp.model.entity.AfterSaleAddressProblemBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.RequestAfterSaleBean;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * Runs the after-sale requests for the view. Both calls share the same pipeline: network check, IO
 * work with retry (none for submitting), results on the main thread, disposed with the view's
 * lifecycle.
 */
public class RequestServicePresenter extends BasePresenter<RequestServiceContract.Model, RequestServiceContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public RequestServicePresenter(RequestServiceContract.Model model, RequestServiceContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter is unused; it only lets the method fit doOnSubscribe.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void showProblemLoading(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.dismissLoading2();
    }

    private void hideProblemLoading() throws Exception {
        mRootView.dismissLoading2();
    }


    /**
     * Passes its four arguments to Model.loadAddressProblems in the same order, so callers must
     * supply them in the model's parameter order.
     */
    public void loadAddressProblems(long orderId, int type, long orderItemId, long jdOrderId) {
        // When offline, the user sees the no-network message and neither a request nor the loading
        // dialog is started.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        ((RequestServiceContract.Model)mModel).loadAddressProblems(orderId, type, orderItemId, jdOrderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {showProblemLoading(disposable);})//显示进度条//
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideProblemLoading();})//隐藏进度条
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AfterSaleAddressProblemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AfterSaleAddressProblemBean> bean) {
                        // A response that arrives but is not successful shows the server's
                        // message; transport errors never reach onNext and go to the error handler
                        // instead.
                        if (bean.isSuccess()) {
                            mRootView.showAddressProblems(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    public void submitRequest(RequestAfterSaleBean bean) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        ((RequestServiceContract.Model)mModel).submitRequest(bean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {showSubmitLoading(disposable);})//显示进度条//
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideSubmitLoading();})//隐藏进度条
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> bean) {
                        if (bean.isSuccess()) {
                            Boolean result = bean.getData();
                            // Boolean.TRUE.equals treats null data like false. A successful
                            // response whose data is false or null shows the fixed failure text,
                            // and only true reaches showSubmitResult.
                            if (Boolean.TRUE.equals(result)) { // 提交成功
                                mRootView.showSubmitResult(result);
                            } else { // 提交失败了
                                mRootView.showMessage("申请售后失败了");
                            }
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy(), so any use of them after destroy throws
        // NullPointerException.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
