/*
 * Runs the exchange screen's three requests and hands the results to the view. Each method checks
 * connectivity first, then subscribes on io, shows loading at subscribe time, hides it in
 * doFinally, and delivers results on the main thread. Each subscription is tied to the view's
 * lifecycle, and errors go to the injected RxErrorHandler. A non-success response shows its
 * message; a success passes non-null data to a view callback or, for an exchange, calls
 * onExchangeSucceeded.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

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
import net.ralratro.app.mvp.model.entity.RebateInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

import okhttp3.RequestBody;

public class RebateExchangePresenter
    extends BasePresenter<ExchangeContract.ExchangeModel, ExchangeContract.ExchangeView> {
  /**
   * Set by field injection after the constructor returns, so none of these three fields can be
   * used inside the constructor.
   */
  @Inject
  RxErrorHandler errorHandler;
  @Inject
  com.jess.arms.integration.AppManager appManager;
  @Inject
  Application application;

  @Inject
  public RebateExchangePresenter(ExchangeContract.ExchangeModel model,
      ExchangeContract.ExchangeView rootView) {
    super(model, rootView);
  }

  public void exchangeRebate(RequestBody body) {
    if (NetworkUtils.isConnected()) {
      // Makes no retries, so an exchange the server took is not sent again. The second
      // subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread, while the
      // request itself stays on io.
      mModel.submitExchange(body)
          .subscribeOn(Schedulers.io())
          .retryWhen(new RetryWithDelay(0, 0))
          .doOnSubscribe(disposable -> {
            mRootView.showLoading();
          })
          .subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> {
            mRootView.hideLoading();
          })
          .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
              // On success the view opens the history screen; on failure the entered amount stays
              // and the server's message is shown.
              if (response.isSuccess()) {
                mRootView.onExchangeSucceeded();
              } else {
                mRootView.showMessage(response.getMsg());
              }
            }
          });
    } else {
      mRootView.showNoNetwork();
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy so the presenter no longer holds the handler, app manager and
    // application once the screen is gone.
    this.errorHandler = null;
    this.appManager = null;
    this.application = null;
  }

  public void fetchExchangeInfo() {
    if (NetworkUtils.isConnected()) {
      mModel.getExchangeInfo()
          .subscribeOn(Schedulers.io())
          .retryWhen(new RetryWithDelay(0, 0))
          .doOnSubscribe(disposable -> {
            mRootView.showLoading();
          })
          .subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> {
            mRootView.hideLoading();
          })
          .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ErrorHandleSubscriber<BaseResponse<ExchangeInfoBean>>(errorHandler) {

            @Override
            public void onNext(BaseResponse<ExchangeInfoBean> response) {
              // A success with null data shows nothing and leaves openDay at its previous value.
              if (response.isSuccess()) {
                ExchangeInfoBean data = response.getData();
                if (data != null) {
                  mRootView.showExchangeInfo(data);
                }
              } else {
                mRootView.showMessage(response.getMsg());
              }
            }
          });
    } else {
      mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
    }
  }

  /**
   * 获取返利信息.
   */
  public void fetchRebateInfo() {
    if (NetworkUtils.isConnected()) {
      mModel.getRebateInfo()
          .subscribeOn(Schedulers.io())
          .retryWhen(new RetryWithDelay(3, 2))
          .doOnSubscribe(disposable -> {
            mRootView.showLoading();
          })
          .subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> {
            // Runs after completion, error or disposal, so loading is hidden on each of those
            // paths.
            mRootView.hideLoading();
          })
          .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ErrorHandleSubscriber<BaseResponse<RebateInfoBean>>(errorHandler) {

            @Override
            public void onNext(BaseResponse<RebateInfoBean> response) {
              if (response.isSuccess()) {
                RebateInfoBean data = response.getData();
                if (null != data) {
                  mRootView.showRebateInfo(data);
                }
              } else {
                mRootView.showMessage(response.getMsg());
              }
            }
          });
    } else {
      // While offline, exchangeableNum stays 0, so the watcher rejects every amount of 10 or more.
      mRootView.showNoNetwork();
    }
  }
}
