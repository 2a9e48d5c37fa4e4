/*
 * Drives the user center screen: each request method checks the network, then runs one model
 * request off the main thread and reports the result to the view. getUserInfo, updateUserInfo,
 * uploadAvatar and logout share one Rx chain shape: retry with delay, show loading on subscribe,
 * hide it when the chain ends, bind to the view's lifecycle and hand errors to the injected
 * RxErrorHandler. Each response is split on isSuccess: success goes to a view callback, and
 * failure shows the server's message. When offline, no request is made and the no-network string
 * is shown instead.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserPersonalInfoBean;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserCenterPresenter extends BasePresenter<UserCenterContract.UserCenterContractModel, UserCenterContract.UserCenterContractView> {


    /**
     * These three fields are set by member injection after the constructor returns, so they are
     * still null inside the constructor; onDestroy() sets them back to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager repositoryManager;
    @Inject
    Application application;

    @Inject
    public UserCenterPresenter(UserCenterContract.UserCenterContractModel model
            , UserCenterContract.UserCenterContractView rootView) {
        // Model and view go to BasePresenter; the methods below reach them as mModel and
        // mRootView.
        super(model, rootView);

    }

    /**
     * 显示进度
     *
     * @param disposable
     * @throws Exception
     */
    private void showLogoutLoading(Disposable disposable) throws Exception {
        // The loading helpers declare throws Exception so they can be called from doOnSubscribe
        // and doFinally lambdas, whose RxJava Consumer and Action interfaces allow checked
        // exceptions. Each pair only toggles the view's loading state.
        mRootView.showLoading();
    }

    /**
     * 显示进度
     *
     * @param disposable
     * @throws Exception
     */
    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 显示进度
     *
     * @param disposable
     * @throws Exception
     */
    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 显示进度
     *
     * @param disposable
     * @throws Exception
     */
    private void showInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏进度
     *
     * @throws Exception
     */
    private void hideLogoutLoading() throws Exception {
        // Called from doFinally, so it runs once whether the request completes, errors after its
        // retries or is disposed.
        mRootView.hideLoading();
    }

    /**
     * 隐藏进度
     *
     * @throws Exception
     */
    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 隐藏进度
     *
     * @throws Exception
     */
    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 隐藏进度
     *
     * @throws Exception
     */
    private void hideInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 上传头像
     *
     * @param path
     */
    public void uploadAvatar(String path) {

        // The file and multipart part are built before the network check, so they are created even
        // when offline and then dropped.
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);

        // The offline message is read through the activity's resources, so getActivity() must not
        // return null here.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
        } else {
            // subscribeOn(io) sits nearest the source, so the request runs on an IO thread. The
            // later subscribeOn(mainThread) governs the subscription from there upward to that
            // point, which puts the doOnSubscribe loading call on the main thread. Because
            // doOnSubscribe sits below retryWhen, the loading view is shown once, not on every
            // retry.
            mModel.uploadAvatar(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> showUploadLoading(disposable))//请求网络订阅时重新显示加载框
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideUploadLoading())
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            // onNext sees only delivered responses. Errors that remain after the
                            // retries skip onNext and go to the ErrorHandleSubscriber's handler
                            // instead.
                            if (response.isSuccess()) {
                                mRootView.onUploadAvatarSuccess(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }

    }

    /**
     * 修改用户信息
     *
     * @param sex
     */
    public void updateUserInfo(String nickName, int sex) {

        // A raw HashMap is turned into the JSON request body. For nickName Ann and sex 1 it holds
        // nickName=Ann and sex=1, with sex boxed as an Integer. Key order follows HashMap, not
        // insertion order.
        Map map = new HashMap();
        map.put("nickName", nickName);
        map.put("sex", sex);

        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
        } else {
            // Same chain shape as uploadAvatar; only the request and the loading helpers differ.
            mModel.updateUserInfo(MapJsonUtils.mapToJsonBody(map))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> showUpdateLoading(disposable))//请求网络订阅时重新显示加载框
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideUpdateLoading())
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UserPersonalInfoBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UserPersonalInfoBean> response) {
                            if (response.isSuccess()) {
                                // Status 1 separates this result from getUserInfo, which sends 0
                                // to the same callback.
                                mRootView.showUserInfo(response.getData(), 1);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }

    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before the three injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {

        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
        } else {
            mModel.getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> showInfoLoading(disposable))//请求网络订阅时重新显示加载框
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideInfoLoading())
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UserPersonalInfoBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UserPersonalInfoBean> response) {
                            if (response.isSuccess()) {
                                // Status 0 separates this load from updateUserInfo, which sends 1.
                                mRootView.showUserInfo(response.getData(), 0);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }

    }

    /**
     * 退出登录
     */
    public void logout() {

        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
        } else {
            mModel.logout()
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> showLogoutLoading(disposable))//请求网络订阅时重新显示加载框
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> hideLogoutLoading())
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            if (response.isSuccess()) {
                                // A successful logout only calls onLogoutSuccess.
                                mRootView.onLogoutSuccess();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }

    }
}
