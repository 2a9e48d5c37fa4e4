/*
 * Drives the service detail screen. loadAfterSaleInfo fetches after-sale records and switches the
 * view among no-network, empty, content and error states. approveService posts an approval as JSON
 * and reports the outcome. Both requests run on the IO scheduler with retries, touch the view only
 * on the main thread, and are disposed with the view's lifecycle.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.AfterSaleInfoBean;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * Loads one after-sale record and submits approval for it. The three injected fields are set after
 * construction and cleared in onDestroy().
 */
public class ServiceDetailPresenter extends BasePresenter<ServiceDetailContract.ServiceDetailModel, ServiceDetailContract.ServiceDetailView> {

    /**
     * Passed to every ErrorHandleSubscriber, so it must be injected before either request method
     * runs. approveService relies on it for failures because it keeps the default onError.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;


    @Inject
    public ServiceDetailPresenter(ServiceDetailContract.ServiceDetailModel model, ServiceDetailContract.ServiceDetailView view) {
        super(model, view);
    }

    /**
     * Runs from doFinally, after success, error or disposal. Only pull-to-refresh loads get
     * dismissLoading2; other loads get no call here.
     */
    private void hideLoadingIf(boolean pullToRefresh) throws Exception {
        if (pullToRefresh) {
            mRootView.dismissLoading2();
        }
    }

    /**
     * Runs on subscribe. A pull-to-refresh load calls showLoadingDialog and any other load calls
     * showLoading, so the choice must match hideLoadingIf.
     */
    private void updateLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {
            mRootView.showLoadingDialog();
        } else {
            mRootView.showLoading();
        }
    }


    /**
     * approveService always uses the dialog, however the screen was loaded, and pairs it with
     * hideLoadingOnFinally.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.dismissLoading2();
    }

    public void approveService(int serviceId, String notes) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        // Zero is treated as no service: nothing is sent and nothing is shown. The network check
        // above still runs first.
        if (serviceId == 0) return;

        // The body carries the id as a one-element array. For example, serviceId 42 gives
        // serviceIdList [42] alongside approveNotes.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceIdList", new int[]{serviceId});
        map.put("approveNotes", notes);
        // The lower subscribeOn(mainThread) makes the doOnSubscribe callback run on the main
        // thread, where it can touch the view, while the upper subscribeOn(io) still moves the
        // request to IO. RetryWithDelay resubscribes up to 3 times, 2 seconds apart. Because
        // retryWhen sits above doOnSubscribe, the dialog is shown once, not once per retry.
        mModel.approveAfterSale(MapJsonUtils.mapToJsonBody(map))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // There are three outcomes. Success with data TRUE shows the result.
                        // Success with false or null data shows a fixed failure message. A
                        // non-success response shows the server's msg.
                        if (response.isSuccess()) {
                            Boolean data = response.getData();
                            if (Boolean.TRUE.equals(data)) {
                                mRootView.showApproveResult(data);
                            } else {
                                mRootView.showMessage("取消失败");
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取售后信息
     *
     * @param afterSaleId
     */
    public void loadAfterSaleInfo(long afterSaleId, boolean pullToRefresh) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }

        // Same scheduling as approveService; retries do not rerun updateLoading, since retryWhen
        // is upstream of doOnSubscribe.
        mModel.getAfterSaleInfo(afterSaleId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> updateLoading(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIf(pullToRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AfterSaleInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AfterSaleInfoBean>> response) {
                        if (response.isSuccess()) {
                            List<AfterSaleInfoBean> data = response.getData();
                            // A null or empty list shows the empty state. Otherwise only element 0
                            // is displayed, so a list of three shows the first and ignores the
                            // rest.
                            if (data == null || data.size() == 0) {
                                mRootView.showEmpty("暂无售后信息");
                            } else {

                                mRootView.showContent();
                                mRootView.showAfterSaleInfo(data.get(0));
                            }
                        } else {
                            // Non-success responses and errors both end in showError with an empty
                            // string.
                            mRootView.showError("");
                        }
                    }

                    // Overrides without calling super, so a load that still fails after the
                    // retries shows the error state here instead of running
                    // ErrorHandleSubscriber's own onError.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError("");
                    }
                });

    }

    /**
     * Runs the base teardown first, then drops the three injected references; the request methods
     * expect errorHandler to be set, so they belong before this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
