/*
 * Drives the group purchase screen by requesting counts and share tickets through Model and
 * reporting results to View2. Both requests check connectivity first. They run the network call on
 * the io scheduler with retries, update the view on the main thread and stay bound to the view's
 * lifecycle. Errors go through the injected RxErrorHandler unless a subscriber overrides onError.
 * The three injected fields are set after construction and cleared in onDestroy.
 */
package net.ralratro.app.mvp.ui.activity.group;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.GroupPurchaseInfoBean;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.RequestBody;

public class GroupPurchasePresenter extends BasePresenter<GroupPurchaseContract.Model, GroupPurchaseContract.View2> {
    /**
     * Passed to each ErrorHandleSubscriber, so it must be injected before either request runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public GroupPurchasePresenter(GroupPurchaseContract.Model model, GroupPurchaseContract.View2 rootView) {
        super(model, rootView);
    }



    /**
     * 请求二维码数据
     */
    public void requestShareQrCode(final String phoneNum) {
        // When offline, the share request only shows a toast and never reaches the model.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }

        // An empty number returns without any message; the activity already prompts for that case
        // before calling.
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        // Builds a one-key JSON body whose key is "phone".
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        RequestBody body = MapJsonUtils.mapToJsonBody(map);
        mModel.requestShareInfo(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below retryWhen, so the dialog opens once, not on every
                    // retry.
                    mRootView.showLoadingDialog();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the dialog always closes.
                    mRootView.dismissLoading2();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupPurchaseInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupPurchaseInfoBean> groupPurchaseInfoDtoBaseResponse) {
                        // The server message is shown whether or not the call succeeded. Only
                        // success opens the QR code, passing the phone number rather than any
                        // returned data.
                        mRootView.showMessage(groupPurchaseInfoDtoBaseResponse.getMsg());
                        if (groupPurchaseInfoDtoBaseResponse.isSuccess())
                            mRootView.openShareQrCode(phoneNum);
                    }
                });

    }


    /**
     * 请求团购信息
     *
     * @param isSubmit 为true时不显示加载状态
     */
    public void requestGroupPurchaseInfo(boolean isSubmit) {
        if (!NetworkUtils.isConnected()) {
            // When offline, this shows the no-network state, whose listener retries the request
            // with the loading state on.
            mRootView.showNetworkError();
            return;
        }
        mModel.requestGroupPurchaseInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // isSubmit true skips the loading state, so a refresh after sharing keeps the
                    // current counts visible.
                    if (!isSubmit) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupPurchaseInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupPurchaseInfoBean> response) {
                        // Three outcomes: success with data shows content and counts; success with
                        // null data shows the empty text; failure shows the server message as an
                        // error.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.showContent();
                                mRootView.showGroupPurchaseInfo(response.getData());
                            } else {
                                mRootView.showEmpty("暂无团购信息");
                            }
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError replaces ErrorHandleSubscriber's own error path. A
                        // request that still fails after its retries shows the error state with
                        // blank text and a reload listener.
                        mRootView.showError("");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter keeps no app-level references once the
        // screen is gone.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
