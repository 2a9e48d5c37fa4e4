/*
 * Runs the two login requests for LoginActivity. Each public method first checks connectivity,
 * then subscribes to the model's stream with the request on the IO scheduler. A loading dialog is
 * shown at subscription and hidden in doFinally on the main thread, and the subscription is tied
 * to the view's lifecycle. Errors go to the injected RxErrorHandler, and a successful login stores
 * the LoginBean through LoginBean.setLoginBean before notifying the view.
 */
package net.ralratro.app.mvp.ui.activity.login;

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
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoadingMessage("请稍候");
    }

    private void hideCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoginLoading(Disposable disposable) throws Exception {
        mRootView.showLoadingMessage("正在登录");
    }

    private void hideLoginLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void requestLoginCode(String phone, int type) {
        // When offline, the message is shown and the method returns without calling the model, so
        // no loading dialog appears.
        if (!NetworkUtils.isConnected()){
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        mModel.requestLoginCode(phone, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    showCodeLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCodeLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The server message is shown whether the code request succeeded or not;
                        // isSuccess is not checked here.
                        mRootView.showMessage(response.getMsg());
                    }
                });
    }


    public void login(RequestBody requestBody) {
        if (!NetworkUtils.isConnected()){
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        mModel.login(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    showLoginLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoginLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        // On a failed response only the message is shown: nothing is stored and
                        // onLoginSuccess is not called.
                        if (response.isSuccess()) {
                            LoginBean loginBean = response.getData();
                            // The bean is stored before onLoginSuccess, so whatever screen that
                            // callback opens can already read it.
                            LoginBean.setLoginBean(mRootView.getActivity(),loginBean);
                            mRootView.onLoginSuccess(loginBean);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the three injected references after the base class's onDestroy().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
