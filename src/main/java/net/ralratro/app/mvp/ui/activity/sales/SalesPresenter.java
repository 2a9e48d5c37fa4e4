/*
 * Loads the current team info for the sales screen and reports the outcome to the view.
 * requestTeamInfo checks connectivity, then subscribes to the model's Observable with retries and
 * shows loading on subscribe. Results go to handleResponse, and failures go to the RxErrorHandler
 * and then showError. The injected error handler, app manager and application are set after
 * construction and cleared in onDestroy.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * 我的业绩
 */

public class SalesPresenter extends BasePresenter<SalesContract.Model, SalesContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SalesPresenter(SalesContract.Model model, SalesContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after super.onDestroy, so requestTeamInfo must not run after
        // this. If it did, it would hand a null errorHandler to ErrorHandleSubscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 当前团队业绩
     */
    public void requestTeamInfo() {
        // When offline, only showNoNetwork is called: no request is made and loading is never
        // shown.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
            return;
        }
        mModel.getTeamInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserTeamInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserTeamInfoBean> response) {
                        // Each emitted response, successful or not, is sorted into content, empty
                        // or error by handleResponse.
                        handleResponse(response);
                    }

                    // Every failure, including one after the retries run out, goes to
                    // errorHandler, which tells the user, and ends in mRootView.showError with an
                    // empty string, which closes the loading dialog.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError("");
                    }
                });
    }

    /**
     * Declared to throw Exception to match the Consumer lambda it is called from.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private static void hideLoading() throws Exception {

    }

    /**
     * Success with data calls mRootView.showContent without passing the data. Success with null
     * data passes the empty-team text to mRootView.showEmpty. A failed response passes the server
     * message to mRootView.showError.
     */
    private void handleResponse(BaseResponse<UserTeamInfoBean> response) {
        if (response.isSuccess()) {
            if (response.getData() != null) {
                mRootView.showContent();
            } else {
                mRootView.showEmpty("暂无团队信息");
            }
        } else {
            mRootView.showError(response.getMsg());
        }
    }
}
