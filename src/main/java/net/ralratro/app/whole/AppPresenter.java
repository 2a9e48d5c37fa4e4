/*
 * Presenter behind AppController that fetches the user's info and, when the response succeeds with
 * data, passes it to LoginBean.updateUserMemberState using the view's context. Its three injected
 * fields are filled after construction by AppPresenterMembersInjector and cleared in onDestroy.
 */
package net.ralratro.app.whole;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.utils.Logger;

public class AppPresenter extends BasePresenter<AppContract.Model, AppContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public AppPresenter(AppContract.Model model, AppContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the presenter's references to the injected objects.
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The first subscribeOn puts the network call on the io scheduler; the later
     * subscribeOn(mainThread) only moves the doOnSubscribe step, so showLoading runs on the main
     * thread, and observeOn delivers onNext and doFinally there too. RetryWithDelay gets zero for
     * both arguments, and compose ties the subscription to the root view's lifecycle subject.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        handleUserInfo(response);
                    }

                    // Overridden without calling super, so errorHandler is never handed the
                    // failure.
                    @Override
                    public void onError(Throwable t) {
                        // 拉取失败时静默忽略
                    }
                });
    }

    private static void showLoading(Disposable disposable) throws Exception {

    }

    private static void hideLoading() throws Exception {

    }

    /**
     * A failed response, or one with null data, is dropped without touching stored login state.
     */
    private void handleUserInfo(BaseResponse<UserInfoBean> response) {
        if (response.isSuccess() && response.getData() != null) {
            Logger.debugTagged("AppPresenter", "UserInfoBean="  + response.getData());
            LoginBean.updateUserMemberState(mRootView.getContext(), response.getData());
        }
    }


}
