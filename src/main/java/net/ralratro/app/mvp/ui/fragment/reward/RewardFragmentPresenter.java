/*
 * Drives the reward screen: each public load method checks connectivity, requests rebate data from
 * the model and pushes the result to the view. Requests run on the io scheduler with delayed
 * retries, results arrive on the main thread, and each subscription is bound to the view's
 * lifecycle. The summary load reports empty data and errors through showEmpty and showError, while
 * the four date-range loads ignore empty data, show a fixed message on a failure code and leave
 * transport errors to the injected RxErrorHandler. errorHandler, appManager and application are
 * set by field injection after construction and cleared in onDestroy.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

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
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

public class RewardFragmentPresenter extends BasePresenter<RewardFragmentContract.RewardModel, RewardFragmentContract.RewardView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    /**
     * BasePresenter keeps model and view as mModel and mRootView, which every load method uses.
     */
    @Inject
    public RewardFragmentPresenter(RewardFragmentContract.RewardModel model, RewardFragmentContract.RewardView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter only matches doOnSubscribe's consumer signature; the four
     * date-range show helpers all make the same view call.
     */
    private void showLoadingLastMonth(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void showLoadingMonth(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void showLoadingYesterday(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void showLoadingToday(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    /**
     * Used from doFinally, so it runs once the stream completes, fails or is disposed.
     */
    private void hideLoadingLastMonth() throws Exception {
        mRootView.hideLoading();
    }

    private static void hideLoadingRebateInfo() throws Exception {
    }

    private void showLoadingRebateInfo(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingMonth() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoadingYesterday() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoadingToday() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loads the overall rebate summary. With no network, only the view's showNoNetwork() is called
     * and no request is made.
     */
    public void loadRebateInfo() {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
        } else {
            // subscribeOn(io) sits nearest the source, so the request runs on io; the later
            // subscribeOn(mainThread) only moves the doOnSubscribe callback, so the loading
            // indicator is touched on the main thread.
            mModel.getRebateInfo()
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(this::showLoadingRebateInfo)//显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                    .doFinally(RewardFragmentPresenter::hideLoadingRebateInfo)
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<RebateInfoBean>>(errorHandler) {
                        // Overriding onError without calling super sends every failure to
                        // showError("") here, so errorHandler's default handling does not run for
                        // this request.
                        @Override
                        public void onError(Throwable t) {
                            mRootView.showError("");
                        }

                        @Override
                        public void onNext(BaseResponse<RebateInfoBean> baseResponse) {
                            // There are three outcomes. Success with data shows the data, success
                            // with null data calls showEmpty(""), and a failure code calls
                            // showError(""), the same as a transport error.
                            if (baseResponse.isSuccess()) {
                                if (baseResponse.getData() != null) {
                                    mRootView.showContent();
                                    mRootView.showRebateInfo(baseResponse.getData());
                                } else {
                                    mRootView.showEmpty("");
                                }
                            } else {
                                mRootView.showError("");
                            }
                        }

                    });
        }
    }

    /**
     * startDate and endDate go to the model unchanged; the presenter does no date checking or
     * formatting.
     */
    public void loadLastMonthRebate(String startDate, String endDate) {
        // Offline, no request is made and neither loading helper is called.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
        } else {
            mModel.getDateRebateInfo(startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(this::showLoadingLastMonth)//显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                    .doFinally(this::hideLoadingLastMonth)
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(errorHandler) {
                        // Runs on the main thread because of observeOn, so the view is updated
                        // directly.
                        @Override
                        public void onNext(BaseResponse<DateRebateInfoBean> baseResponse) {
                            // Success with null data leaves the view untouched, unlike
                            // loadRebateInfo, which calls showEmpty.
                            if (baseResponse.isSuccess()) {
                                DateRebateInfoBean data = baseResponse.getData();
                                if (data != null) {
                                    mRootView.showLastMonthRebateInfo(data);
                                }
                            } else {
                                // A failure code shows a fixed text through IView.showMessage;
                                // transport errors never reach onNext and go to errorHandler,
                                // since onError is not overridden here.
                                mRootView.showMessage("出错了额");
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as loadLastMonthRebate; only the loading helpers and the view method for the
     * result differ.
     */
    public void loadMonthRebate(String startDate, String endDate) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
        } else {
            mModel.getDateRebateInfo(startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(this::showLoadingMonth)//显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                    .doFinally(this::hideLoadingMonth)
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<DateRebateInfoBean> baseResponse) {
                            if (baseResponse.isSuccess()) {
                                DateRebateInfoBean data = baseResponse.getData();
                                if (data != null) {
                                    mRootView.showMonthRebateInfo(data);
                                }
                            } else {
                                mRootView.showMessage("出错了额");
                            }
                        }
                    });
        }

    }

    /**
     * Same flow as loadLastMonthRebate, with the yesterday helpers and showYesterdayRebateInfo.
     */
    public void loadYesterdayRebate(String startDate, String endDate) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
        } else {

            mModel.getDateRebateInfo(startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(this::showLoadingYesterday)//显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                    .doFinally(this::hideLoadingYesterday)
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<DateRebateInfoBean> baseResponse) {
                            if (baseResponse.isSuccess()) {
                                DateRebateInfoBean data = baseResponse.getData();
                                if (data != null) {
                                    mRootView.showYesterdayRebateInfo(data);
                                }
                            } else {
                                mRootView.showMessage("出错了额");
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as loadLastMonthRebate, with the today helpers and showTodayRebateInfo.
     */
    public void loadTodayRebate(String startDate, String endDate) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNoNetwork();
        } else {
            mModel.getDateRebateInfo(startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(this::showLoadingToday)//显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                    .doFinally(this::hideLoadingToday)
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<DateRebateInfoBean> baseResponse) {
                            if (baseResponse.isSuccess()) {
                                DateRebateInfoBean data = baseResponse.getData();
                                if (data != null) {
                                    mRootView.showTodayRebateInfo(data);
                                }
                            } else {
                                mRootView.showMessage("出错了额");
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Load methods must not be called after this, since each new subscriber is built from
        // errorHandler, which is now null.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
