/*
 * Drives the settings screen's three remote actions: the upgrade check, loading distributor info
 * and logout. Each one builds an Rx chain on the model's observable that makes the request on the
 * io scheduler, retries, delivers on the main thread and is bound to the view's lifecycle, then
 * passes results back through the view callbacks. Errors that survive the retries go to the
 * injected RxErrorHandler through ErrorHandleSubscriber, so these methods only handle onNext. The
 * handler, app manager and application fields are filled after construction and cannot be used
 * inside the constructor.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.UpgradeBean;
import net.ralratro.app.mvp.ui.dialog.UpgradeDialog;
import net.ralratro.app.utils.utils.NetworkUtils;

public class SettingsPresenter extends BasePresenter<SettingsContract.SettingsContractModel, SettingsContract.SettingsContractView> {
    /**
     * Set by field injection after the constructor runs. rxErrorHandler must be present before any
     * of the three requests subscribes.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SettingsPresenter(SettingsContract.SettingsContractModel model, SettingsContract.SettingsContractView rootView) {
        super(model, rootView);
    }

    /**
     * showDialog is true for the check the user starts and false on screen start, and it controls
     * both the up-to-date toast and the upgrade dialog. Without a connection the method returns
     * silently.
     */
    public void checkUpgrade(final boolean showDialog) {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // The installed version name is sent with version type 1. The reply's isNewVersion flag,
        // not a local comparison, chooses the branch below.
        String version = net.ralratro.app.utils.utils.AppUtils.getVersionName(mRootView.getActivity());
        // Up to 3 retries, 2 seconds apart. The first subscribeOn puts the request on the io
        // scheduler, and the later subscribeOn(main) makes doOnSubscribe run on the main thread.
        // showLoading() on subscribe and hideLoading() in doFinally stay paired on success, error and dispose.
        mModel.checkUpgrade(version, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            mRootView.hideLoading();
        })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpgradeBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UpgradeBean> response) {
                        // A failed response or a missing body changes nothing on screen. If the
                        // version is not new, the label shows the current version and a toast
                        // appears only when requested. If it is new and has data, the label shows
                        // the new version and the dialog opens when showDialog is true; a new
                        // version with no data is ignored.
                        if (response.isSuccess()) {
                            UpgradeBean bean = response.getData();
                            if (bean == null) {
                                return;
                            }
                            boolean newVersion = bean.isNewVersion();

                            if (!newVersion) {
                                if (showDialog) {
                                    mRootView.showMessage("已经是最新版本了");
                                }

                                mRootView.showUpgrade(null, newVersion);

                                return;
                            }
                            UpgradeBean.DataBean dataBean = bean.getData();
                            if (dataBean == null) {
                                return;
                            }
                            mRootView.showUpgrade(dataBean, newVersion);

                            if (showDialog) {
                                UpgradeDialog.getInstance().show(mRootView.getActivity(), dataBean);
                            }

                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy(), so the presenter no longer holds them.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;

    }

    public void loadDistributorInfo() {

        // Runs without a loading indicator and without a network check. A failed response stores
        // null in the view, so the certificate row opens with its defaults.
        mModel.getDistributorInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

        })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExchangeInfoBean.DistributorDtoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExchangeInfoBean.DistributorDtoBean> response) {
                        if (response.isSuccess()) {
                            ExchangeInfoBean.DistributorDtoBean dataBean = response.getData();
                            mRootView.showExchangeInfo(dataBean);

                        } else {

                            mRootView.showExchangeInfo((ExchangeInfoBean.DistributorDtoBean) null);
                        }
                    }
                });
    }

    public void logout() {
        // When offline, logout is refused with the no-network message instead of being attempted.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
            return;
        }
        mModel.loadBaseInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            mRootView.hideLoading();
        })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Success continues in onLogoutSuccess, while a failed response shows
                            // its message.
                            mRootView.onLogoutSuccess();
                        } else {
                            // The server's message is shown as it is. The stored login data stays,
                            // so the user remains logged in.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

}
